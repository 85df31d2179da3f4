/*
 * Coroutine body that prepares ads on each run. It first requests the translate interstitial unit
 * with a false flag and AdOption.DEFAULT, then preloads the bottom bar unit through the same
 * manager.
 */
package app.screen;

import ads.AdOption;
import ads.BottomBarAdUnit;
import ads.AdsManager;
import ads.AdsManagerImpl;
import ads.TranslateInterstitialAdUnit;
import app.camera.ui.Checks;
import core.Unit;
import coroutines.Continuation2;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import loading.AdPreloads;
import scopes.CoroutineScope;

public final class SettingsEffect extends SuspendLambda implements Function2 {
    public final AdsManager settings;

    /**
     * At run time the manager must be an AdsManagerImpl, because invokeSuspend casts it to that
     * class; any other implementation throws ClassCastException.
     */
    public SettingsEffect(AdsManager settings, Continuation2 completion) {
        super(2, completion);
        this.settings = settings;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new SettingsEffect(settings, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh instance per call carries its own continuation; the body does not suspend, so
        // Unit is returned.
        SettingsEffect effect = (SettingsEffect) create((CoroutineScope) scope, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        TranslateInterstitialAdUnit adUnit = TranslateInterstitialAdUnit.INSTANCE;
        AdOption flags = AdOption.DEFAULT;
        AdsManager marker;
        // Both locals alias the one settings manager, so the request and the preload act on the
        // same object, in that order.
        AdsManager settingsMarker = marker = settings;
        ((AdsManagerImpl) marker).request(adUnit, false, flags);
        AdPreloads.preload(settingsMarker, BottomBarAdUnit.INSTANCE);
        return Unit.INSTANCE;
    }
}
