package app.screen;

import androidx.lifecycle.Lifecycle;
import app.camera.ui.Checks;
import core.Unit;
import coroutines.Continuation2;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import scopes.CoroutineScope;
import state.StateValue;

public final class ScreenResumeEffect extends SuspendLambda implements Function2 {
    public final AppBarState owner;
    public final StateValue lifecycleState;

    public ScreenResumeEffect(AppBarState owner, StateValue lifecycleState, Continuation2 completion) {
        super(2, completion);
        this.owner = owner;
        this.lifecycleState = lifecycleState;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ScreenResumeEffect(owner, lifecycleState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ScreenResumeEffect effect = (ScreenResumeEffect) create((CoroutineScope) scope, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        if ((Lifecycle.State) lifecycleState.getValue() == Lifecycle.State.RESUMED) {
            ScreenUpdate update = ScreenUpdate.INSTANCE;
            owner.onEvent(update);
        }
        return Unit.INSTANCE;
    }
}
