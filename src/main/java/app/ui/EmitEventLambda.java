/*
 * A suspend lambda. Each time it is invoked with a ThemeSettings value, it calls updateState on
 * its DrawerViewModel with a DrawerStateReducer built from that value and the code 29.
 */
package app.ui;

import app.camera.ui.Checks;
import app.settings.ThemeSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmitEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final DrawerViewModel owner;

    public EmitEventLambda(DrawerViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        // Each call gets a fresh lambda that holds its own value, so separate invocations do not
        // share the value field.
        EmitEventLambda lambda = new EmitEventLambda(this.owner, completion);
        lambda.value = object;
        return lambda;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // The casts throw ClassCastException unless the arguments are a ThemeSettings and a
        // Continuation.
        return ((EmitEventLambda)this.create(((ThemeSettings)value), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Checks.throwOnFailure(object);
        this.owner.updateState(new DrawerStateReducer(((ThemeSettings)this.value), 29));
        return Unit.INSTANCE;
    }
}
