package app.screen;

import app.camera.ui.Checks;

public final class BooleanEventForwarder extends coroutines.SuspendLambda implements functions.Function2 {
    public boolean flag;
    public final AppBarState host;

    public BooleanEventForwarder(AppBarState appBarState, continuations.Continuation2 continuation2) {
        super(2, continuation2);
        this.host = appBarState;
    }

    @Override
    public final continuations.Continuation2 create(Object obj, continuations.Continuation2 continuation2) {
        BooleanEventForwarder booleanEventForwarder = new BooleanEventForwarder(this.host, continuation2);
        booleanEventForwarder.flag = ((Boolean) obj).booleanValue();
        return booleanEventForwarder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        BooleanEventForwarder booleanEventForwarder = (BooleanEventForwarder) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (continuations.Continuation2) obj2);
        core.Unit unit = core.Unit.INSTANCE;
        booleanEventForwarder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        boolean z = this.flag;
        this.host.updateState(new flags.FlagReducer(z, 5));
        return core.Unit.INSTANCE;
    }
}
