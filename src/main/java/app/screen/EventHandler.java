package app.screen;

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

public final class EventHandler extends coroutines.SuspendLambda implements functions.Function2 {
    public Object input;
    public final AppBarState host;

    public EventHandler(AppBarState appBarState, continuations.Continuation2 continuation2) {
        super(2, continuation2);
        this.host = appBarState;
    }

    @Override
    public final continuations.Continuation2 create(Object obj, continuations.Continuation2 continuation2) {
        EventHandler eventHandler = new EventHandler(this.host, continuation2);
        eventHandler.input = obj;
        return eventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventHandler eventHandler = (EventHandler) create((SpeechEvent) obj, (continuations.Continuation2) obj2);
        core.Unit unit = core.Unit.INSTANCE;
        eventHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        SpeechEvent speechEvent = (SpeechEvent) this.input;
        boolean isReady = Checks.areEqual(speechEvent, ReadyEvent.INSTANCE);
        AppBarState appBarState = this.host;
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
        return core.Unit.INSTANCE;
    }
}
