/*
 * Coroutine body that hands its delay to the callback. Each run wraps delayMillis in a PackedValue
 * and invokes the callback with it once, without waiting itself.
 */
package app.screen;

import app.camera.ui.Checks;
import core.Unit;
import coroutines.Continuation2;
import functions.Function1;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import scopes.CoroutineScope;
import units.PackedValue;

public final class TimeoutEffect extends SuspendLambda implements Function2 {
    public final Function1 callback;
    public final long delayMillis;

    /**
     * The delay is stored as given, with no range check, so zero or negative values reach the
     * callback unchanged.
     */
    public TimeoutEffect(Function1 callback, long delayMillis, Continuation2 completion) {
        super(2, completion);
        this.callback = callback;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new TimeoutEffect(callback, delayMillis, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call creates a new instance tied to the given continuation and runs the body
        // straight away, returning Unit.
        TimeoutEffect effect = (TimeoutEffect) create((CoroutineScope) scope, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        PackedValue timeout = new PackedValue(delayMillis);
        callback.invoke(timeout);
        return Unit.INSTANCE;
    }
}
