/*
 * Coroutine body that asks the ads manager once to update the premium ad unit, passing false and
 * the default request mode. create drops its value argument and passes on only the captured
 * manager, so the coroutine scope given to invoke is never used. The body finishes without
 * suspending and returns Unit.
 */
package app.premium;

import lambdas.SuspendLambda;
import functions.Function2;
import coroutines.Continuation;
import scopes.CoroutineScope;
import intrinsics.CoroutineSingletons;
import core.Unit;
import ads.AdsManager;
import ads.PremiumAdUnit;
import ads.AdsManagerImpl;
import ads.RequestMode;

import app.camera.ui.Checks;

public final class SubscriptionRefreshAction extends SuspendLambda implements Function2 {
    public final AdsManager manager;

    public SubscriptionRefreshAction(final AdsManager manager, final Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new SubscriptionRefreshAction(this.manager, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SubscriptionRefreshAction)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(o);
        ((AdsManagerImpl)this.manager).update(PremiumAdUnit.INSTANCE, false, RequestMode.DEFAULT);
        return Unit.INSTANCE;
    }
}
