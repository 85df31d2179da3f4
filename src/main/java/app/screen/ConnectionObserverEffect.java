/*
 * Coroutine body that reports the connection status once per run. It reads connectionState a
 * single time and hands the callback true exactly when that value is OpenStatus.Opened, otherwise
 * false.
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
import state.StateValue;
import status.OpenStatus;

public final class ConnectionObserverEffect extends SuspendLambda implements Function2 {
    public final Function1 callback;
    public final StateValue connectionState;

    /**
     * The arity 2 matches the Function2 shape of (scope, continuation); create copies the captured
     * callback and state into every new instance.
     */
    public ConnectionObserverEffect(Function1 callback, StateValue connectionState, Continuation2 completion) {
        super(2, completion);
        this.callback = callback;
        this.connectionState = connectionState;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ConnectionObserverEffect(callback, connectionState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance tied to the given continuation and runs the body
        // directly; the body has no suspension point, so Unit is returned.
        ConnectionObserverEffect effect = (ConnectionObserverEffect) create((CoroutineScope) scope, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in result is rethrown before any state is read.
        Checks.throwOnFailure(result);
        int flags = TextFieldKt.defaultFlags;
        // Any other status, including a null value, yields false.
        Boolean isConnected = (OpenStatus) connectionState.getValue() == OpenStatus.Opened;
        callback.invoke(isConnected);
        return Unit.INSTANCE;
    }
}
