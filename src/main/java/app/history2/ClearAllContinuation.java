/*
 * Holds the suspended state of HistoryViewModel.clearAll: on resumption it stores the result,
 * flags the label and calls clearAll again with itself, so that method can resume its state
 * machine.
 */
package app.history2;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class ClearAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public HistoryViewModel viewModel;
    public final HistoryViewModel owner;

    public ClearAllContinuation(HistoryViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result1) {
        this.result = result1;
        // the sign bit marks a resumed call for the state machine
        this.label |= -2147483648;
        return owner.clearAll(this);
    }
}
