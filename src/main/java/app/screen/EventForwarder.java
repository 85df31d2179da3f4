package app.screen;

import app.translator.TranslatorViewModel;
import app.camera.ui.Checks;
import app.model.LanguageState;
import app.photo.capture.StateReducer;

public final class EventForwarder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object item;
    public final TranslatorViewModel host;

    public EventForwarder(TranslatorViewModel appBarState, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.host = appBarState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        EventForwarder eventForwarder = new EventForwarder(this.host, continuation2);
        eventForwarder.item = obj;
        return eventForwarder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventForwarder eventForwarder = (EventForwarder) create((LanguageState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        eventForwarder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        LanguageState languageState = (LanguageState) this.item;
        TranslatorViewModel appBarState = this.host;
        appBarState.getClass();
        appBarState.updateState((kotlin.jvm.functions.Function1) new StateReducer(languageState, 3));
        return kotlin.Unit.INSTANCE;
    }
}
