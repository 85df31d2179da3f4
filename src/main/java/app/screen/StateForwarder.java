/*
 * Coroutine block that forwards each ContentState it receives to the translator view model. invoke
 * creates a fresh copy through create, which keeps the state in input, then runs invokeSuspend at
 * once and returns Unit. invokeSuspend wraps the state in a DispatchLambda with tag 3 and passes
 * it to updateState.
 */
package app.screen;

import app.camera.ui.Checks;
import app.languages.ui.DispatchLambda;
import app.translator.TranslatorViewModel;

public final class StateForwarder extends coroutines.SuspendLambda implements functions.Function2 {
    public Object input;
    public final TranslatorViewModel host;

    public StateForwarder(TranslatorViewModel appBarState, continuations.Continuation2 continuation2) {
        super(2, continuation2);
        this.host = appBarState;
    }

    @Override
    public final continuations.Continuation2 create(Object obj, continuations.Continuation2 continuation2) {
        StateForwarder stateForwarder = new StateForwarder(this.host, continuation2);
        stateForwarder.input = obj;
        return stateForwarder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting first makes an argument that is not a ContentState fail before a copy is made.
        StateForwarder stateForwarder = (StateForwarder) create((content.ContentState) obj, (continuations.Continuation2) obj2);
        core.Unit unit = core.Unit.INSTANCE;
        stateForwarder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        content.ContentState contentState = (content.ContentState) this.input;
        this.host.updateState(new DispatchLambda(contentState, 3));
        return core.Unit.INSTANCE;
    }
}
