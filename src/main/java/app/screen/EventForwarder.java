/*
 * Coroutine block that forwards each LanguageState it receives to the translator view model.
 * invoke builds a new copy via create, which keeps the state in item, then runs invokeSuspend
 * immediately and returns Unit. invokeSuspend casts item back and passes a StateReducer with tag 3
 * to updateState.
 */
package app.screen;

import app.translator.TranslatorViewModel;
import app.camera.ui.Checks;
import app.model.LanguageState;
import app.photo.capture.StateReducer;

public final class EventForwarder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object item;
    public final TranslatorViewModel host;

    public EventForwarder(TranslatorViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.host = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        EventForwarder eventForwarder = new EventForwarder(this.host, completion);
        eventForwarder.item = obj;
        return eventForwarder;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The cast makes any argument that is not a LanguageState fail before create runs.
        EventForwarder eventForwarder = (EventForwarder) create((LanguageState) obj, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        eventForwarder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Checks.throwOnFailure(obj);
        LanguageState languageState = (LanguageState) this.item;
        TranslatorViewModel viewModel = this.host;
        // The reducer carries the received language state; nothing else from this block reaches
        // the model.
        viewModel.updateState((kotlin.jvm.functions.Function1) new StateReducer(languageState, 3));
        return kotlin.Unit.INSTANCE;
    }
}
