/*
 * Coroutine block that receives a Boolean and turns it into a translator view model state update.
 * invoke makes a fresh copy through create, which unboxes the argument into flag, then runs
 * invokeSuspend at once and returns Unit. invokeSuspend wraps flag in a FlagReducer with tag 5 and
 * hands it to updateState.
 */
package app.screen;

import app.translator.TranslatorViewModel;
import app.camera.ui.Checks;

public final class BooleanEventForwarder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean flag;
    public final TranslatorViewModel host;

    public BooleanEventForwarder(TranslatorViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.host = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        BooleanEventForwarder booleanEventForwarder = new BooleanEventForwarder(this.host, completion);
        // A null or non-Boolean argument fails here with an exception, before any state update can
        // happen.
        booleanEventForwarder.flag = ((Boolean) obj).booleanValue();
        return booleanEventForwarder;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        BooleanEventForwarder booleanEventForwarder = (BooleanEventForwarder) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        booleanEventForwarder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Checks.throwOnFailure(obj);
        boolean online = this.flag;
        // The reducer is built from the value captured in create, so each copy forwards only its
        // own Boolean.
        this.host.updateState(new flags.FlagReducer(online, 5));
        return kotlin.Unit.INSTANCE;
    }
}
