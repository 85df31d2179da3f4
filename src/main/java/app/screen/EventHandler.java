/*
 * Coroutine block that maps speech recognizer events onto the translator view model. invoke stores
 * the event via create and runs invokeSuspend at once. invokeSuspend compares the event with
 * singleton events or checks its type, then replaces state through updateState with a
 * UiStateUpdater or DispatchLambda, sends a one-off event through sendEvent, or does both. An
 * event matching no branch leaves the model untouched.
 */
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

    public EventHandler(TranslatorViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.host = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        EventHandler eventHandler = new EventHandler(this.host, completion);
        eventHandler.input = obj;
        return eventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        EventHandler eventHandler = (EventHandler) create((SpeechEvent) obj, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        eventHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Checks.throwOnFailure(obj);
        SpeechEvent speechEvent = (SpeechEvent) this.input;
        // Ready, start, stop and finish are matched by equality with their singletons, the other
        // kinds by type.
        boolean isReady = Checks.areEqual(speechEvent, ReadyEvent.INSTANCE);
        TranslatorViewModel viewModel = this.host;
        if (isReady) {
            viewModel.updateState(UiStateUpdater.ready);
        } else if (Checks.areEqual(speechEvent, StartEvent.INSTANCE)) {
            viewModel.updateState(UiStateUpdater.started);
        } else if (Checks.areEqual(speechEvent, StopEvent.INSTANCE)) {
            viewModel.updateState(UiStateUpdater.stopped);
        } else if (speechEvent instanceof ErrorEvent) {
            // An error first moves the state to failed, then emits VoiceRecognitionError.
            viewModel.updateState(UiStateUpdater.failed);
            viewModel.sendEvent(VoiceRecognitionError.INSTANCE);
        } else if (speechEvent instanceof PulseEvent) {
            // A pulse only emits an event and leaves the state unchanged.
            viewModel.sendEvent(PulseVoiceButton.INSTANCE);
        } else if (speechEvent instanceof ResultEvent) {
            // The whole result event goes into the reducer with tag 4.
            viewModel.updateState(new DispatchLambda(speechEvent, 4));
        } else if (Checks.areEqual(speechEvent, FinishEvent.INSTANCE)) {
            // For finish the order is reversed: NoSpeechResult is sent before the state becomes
            // finished.
            viewModel.sendEvent(NoSpeechResult.INSTANCE);
            viewModel.updateState(UiStateUpdater.finished);
        }
        return kotlin.Unit.INSTANCE;
    }
}
