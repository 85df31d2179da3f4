package app.screen;

import app.camera.ui.Checks;
import app.model.LanguageState;
import app.photo.capture.StateReducer;

public final class EventForwarder extends coroutines.SuspendLambda implements functions.Function2 {
    public Object item;
    public final AppBarState host;

    public EventForwarder(AppBarState appBarState, continuations.Continuation2 continuation2) {
        super(2, continuation2);
        this.host = appBarState;
    }

    @Override
    public final continuations.Continuation2 create(Object obj, continuations.Continuation2 continuation2) {
        EventForwarder eventForwarder = new EventForwarder(this.host, continuation2);
        eventForwarder.item = obj;
        return eventForwarder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventForwarder eventForwarder = (EventForwarder) create((LanguageState) obj, (continuations.Continuation2) obj2);
        core.Unit unit = core.Unit.INSTANCE;
        eventForwarder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        LanguageState languageState = (LanguageState) this.item;
        AppBarState appBarState = this.host;
        appBarState.getClass();
        appBarState.updateState(new StateReducer(languageState, 3));
        return core.Unit.INSTANCE;
    }
}
