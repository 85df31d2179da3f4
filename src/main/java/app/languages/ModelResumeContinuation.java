/*
 * Suspension frame for PagesViewModel.awaitInitialState. On resume it stores the delivered result,
 * sets label's top bit while keeping its lower bits, and calls awaitInitialState(this) again.
 */
package app.languages;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModelResumeContinuation extends ContinuationImpl {
	public PagesViewModel L$0;
	public int label;
	public Object result;
	public final PagesViewModel repository;

	public ModelResumeContinuation(PagesViewModel repository, Continuation completion) {
		super(completion);
		this.repository = repository;
	}

	@Override
	public Object invokeSuspend(Object result) {
		this.result = result;
		this.label = this.label | Integer.MIN_VALUE;
		return this.repository.awaitInitialState(this);
	}
}
