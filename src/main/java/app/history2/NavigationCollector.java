/*
 * Two-argument suspend lambda that receives history events and forwards navigation requests.
 * invoke builds a fresh copy bound to the event and runs its body at once; the body hands a
 * Navigate event's destination to the wrapped action and ignores any other event.
 */
package app.history2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.navigation.Destination;
import app.camera.ui.Checks;

public final class NavigationCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final Function1 action;

    public NavigationCollector(Function1 action, Continuation continuation) {
        // Arity 2 matches Function2: the event value plus the completion continuation.
        super(2, continuation);
        this.action = action;
    }

    public final Continuation create(Object value, Continuation completion) {
        // Each call gets its own collector, so the stored event value is not shared between calls.
        final NavigationCollector collector = new NavigationCollector(this.action, completion);
        collector.value = value;
        return collector;
    }

    public final Object invoke(Object value, Object completion) {
        return ((NavigationCollector)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Passes the destination of each Navigate event on to the action.
    public final Object invokeSuspend(Object $result) {
        // If the result passed in carries a failure, it is rethrown before the event is read.
        Checks.throwOnFailure($result);
        Object value = this.value;
        if (value instanceof Navigate) {
            final Destination destination = ((Navigate)value).destination;
            this.action.invoke(destination);
        }
        return Unit.INSTANCE;
    }
}
