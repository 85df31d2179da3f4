/*
 * Coroutine body that asks the view model to refresh the screen while the lifecycle is resumed. It
 * reads lifecycleState once and, when the value is RESUMED, passes the ScreenUpdate event to
 * owner.onEvent.
 */
package app.screen;

import androidx.lifecycle.Lifecycle;
import app.camera.ui.Checks;
import androidx.compose.runtime.State;
import app.translator.TranslatorViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenResumeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslatorViewModel owner;
    public final State lifecycleState;

    public ScreenResumeEffect(TranslatorViewModel owner, State lifecycleState, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.lifecycleState = lifecycleState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScreenResumeEffect(owner, lifecycleState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a new instance bound to the given continuation and runs the body at
        // once; there is no suspension point, so Unit is returned.
        ScreenResumeEffect effect = (ScreenResumeEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Checks.throwOnFailure(result);
        // Any other state, such as STARTED or CREATED, sends nothing on this run.
        if ((Lifecycle.State) lifecycleState.getValue() == Lifecycle.State.RESUMED) {
            owner.onEvent(ScreenUpdate.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
