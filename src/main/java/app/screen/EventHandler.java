package app.screen;

import app.translator.TranslatorViewModel;
import app.camera.ui.Checks;
import app.languages.ui.DispatchLambda;
import app.speech.ErrorEvent;
import app.speech.FinishEvent;
import app.speech.PulseEvent;
import app.speech.ReadyEvent;
import app.speech.ResultEvent;
import app.speech.SpeechEvent;
import app.speech.StartEvent;
import app.speech.StopEvent;

public final class EventHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object input;
    public final TranslatorViewModel host;

    public EventHandler(TranslatorViewModel appBarState, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.host = appBarState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        EventHandler eventHandler = new EventHandler(this.host, continuation2);
        eventHandler.input = obj;
        return eventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventHandler eventHandler = (EventHandler) create((SpeechEvent) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        eventHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        SpeechEvent speechEvent = (SpeechEvent) this.input;
        boolean isReady = Checks.areEqual(speechEvent, ReadyEvent.INSTANCE);
        TranslatorViewModel appBarState = this.host;
        if (isReady) {
            appBarState.updateState(UiStateUpdater.ready);
        } else if (Checks.areEqual(speechEvent, StartEvent.INSTANCE)) {
            appBarState.updateState(UiStateUpdater.started);
        } else if (Checks.areEqual(speechEvent, StopEvent.INSTANCE)) {
            appBarState.updateState(UiStateUpdater.stopped);
        } else if (speechEvent instanceof ErrorEvent) {
            appBarState.updateState(UiStateUpdater.failed);
            appBarState.sendEvent(VoiceRecognitionError.INSTANCE);
        } else if (speechEvent instanceof PulseEvent) {
            appBarState.sendEvent(PulseVoiceButton.INSTANCE);
        } else if (speechEvent instanceof ResultEvent) {
            appBarState.updateState(new DispatchLambda(speechEvent, 4));
        } else if (Checks.areEqual(speechEvent, FinishEvent.INSTANCE)) {
            appBarState.sendEvent(CallbackObserver.INSTANCE);
            appBarState.updateState(UiStateUpdater.finished);
        }
        return kotlin.Unit.INSTANCE;
    }
}
