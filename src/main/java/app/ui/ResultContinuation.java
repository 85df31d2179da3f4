/*
 * A resumption frame for DrawerViewModel.observeSettings. When resumed, it stores the result and
 * sets the top bit of label. It then passes itself back to owner.observeSettings and returns that
 * method's value.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DrawerViewModel owner;
    public DrawerViewModel viewModel;

    public ResultContinuation(DrawerViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.owner.observeSettings(this);
    }
}
