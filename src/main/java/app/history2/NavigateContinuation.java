/*
 * Suspended state for HistoryViewModel.loadCounts; besides result and label it keeps an int
 * position across suspension, and each resume re-enters loadCounts with this object.
 */
package app.history2;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class NavigateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int position;
    public HistoryViewModel viewModel;
    public final HistoryViewModel owner;

    public NavigateContinuation(HistoryViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result1) {
        this.result = result1;
        // the sign bit marks a resumed call for the state machine
        this.label |= -2147483648;
        return owner.loadCounts(this);
    }
}
