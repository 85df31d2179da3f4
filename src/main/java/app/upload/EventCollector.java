/*
 * Receives UploadEvent values and turns each into a UI effect. create builds a fresh collector
 * that shares the same messenger and navigation callback and stores the event in it. invoke runs
 * that collector straight through invokeSuspend without suspending. A NavigateEvent goes to
 * onNavigate. NoModelEvent and the three singleton recognition events each show one
 * string-resource message, and any other event is ignored.
 */
package app.upload;

import app.R;
import app.camera.ui.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.navigation.Destination;
import app.languages.SnackbarMessenger;

public final class EventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Event for this run; set only by create and cast to UploadEvent in invokeSuspend.
     */
    public Object event;
    public final Function1 onNavigate;
    public final SnackbarMessenger messenger;

    public EventCollector(SnackbarMessenger messenger, Continuation continuation, Function1 onNavigate) {
        super(2, continuation);
        this.onNavigate = onNavigate;
        this.messenger = messenger;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        EventCollector eventCollector = new EventCollector(this.messenger, continuation, this.onNavigate);
        eventCollector.event = obj;
        return eventCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        // An argument that is not an UploadEvent fails here with ClassCastException.
        EventCollector eventCollector = (EventCollector) create((UploadEvent) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        eventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Checks.throwOnFailure(obj);
        UploadEvent uploadEvent = (UploadEvent) this.event;
        if (uploadEvent instanceof NavigateEvent) {
            Destination destination = ((NavigateEvent) uploadEvent).destination;
            this.onNavigate.invoke(destination);
        } else if (uploadEvent instanceof NoModelEvent) {
            // The event's language string is passed as an extra argument after the resource id.
            this.messenger.showMessage(R.string.model_not_downloaded, ((NoModelEvent) uploadEvent).language);
        } else {
            // The singleton events compare by class, so any instance of each class matches its
            // INSTANCE.
            if (Checks.areEqual(uploadEvent, ImageRecognitionEvent.INSTANCE)) {
                this.messenger.showMessage(R.string.image_no_text);
            } else if (Checks.areEqual(uploadEvent, LanguageDetectionEvent.INSTANCE)) {
                this.messenger.showMessage(R.string.language_not_identified);
            } else if (Checks.areEqual(uploadEvent, UndefinedEvent.INSTANCE)) {
                this.messenger.showMessage(R.string.translation_failed);
            }
        }
        return Unit.INSTANCE;
    }
}
