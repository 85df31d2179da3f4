/*
 * Forwards each LanguageState it receives to the owning UploadViewModel. create builds a fresh
 * handler bound to the same view model and stores the state in it. invoke runs that handler at
 * once through invokeSuspend. invokeSuspend sends new StateReducer(languageState, 2) on the view
 * model's EventChannel and returns Unit without suspending.
 */
package app.upload;

import app.camera.ui.Checks;
import events.EventChannel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model.LanguageState;
import app.photo.capture.StateReducer;

public final class StateHandler extends SuspendLambda implements Function2 {
    /**
     * Set by create; cast to LanguageState when the handler runs.
     */
    public Object input;
    public final UploadViewModel this$0;

    public StateHandler(UploadViewModel uploadViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = uploadViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        StateHandler stateHandler = new StateHandler(this.this$0, continuation);
        stateHandler.input = obj;


        return stateHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        // An argument that is not a LanguageState fails here with ClassCastException.
        StateHandler stateHandler = (StateHandler) create((LanguageState) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        stateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        LanguageState languageState = (LanguageState) this.input;
        EventChannel eventChannel = this.this$0;
        // Throws NullPointerException before send when the view model reference is null.
        eventChannel.getClass();
        eventChannel.send(new StateReducer(languageState, 2));
        return Unit.INSTANCE;
    }
}
