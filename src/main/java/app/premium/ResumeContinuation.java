/*
 * Carries the suspended state of PaywallViewModel.refreshPurchases. On resumption, invokeSuspend
 * records the delivered value, flags the label and calls refreshPurchases again with this same
 * object, so the method continues where it paused.
 */
package app.premium;

import coroutines.Continuation;
import lambdas.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final PaywallViewModel owner;
    public Object result;
    /**
     * Holds refreshPurchases' state-machine position between suspensions.
     */
    public int label;

    public ResumeContinuation(PaywallViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed for refreshPurchases' state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshPurchases(this);
    }
}
