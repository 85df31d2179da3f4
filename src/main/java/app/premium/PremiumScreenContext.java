/*
 * Bundles the activity, a coroutine scope and a billing source for the premium screen, checking
 * each for null before storing it. PremiumEventHandler reads the scope from it to launch
 * purchases.
 */
package app.premium;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import app.billing.BillingSource;
import app.camera.ui.Checks;
import kotlinx.coroutines.CoroutineScope;

public final class PremiumScreenContext {
    public final Activity activity;
    public final CoroutineScope scope;
    public final BillingSource manager;

    public PremiumScreenContext(ComponentActivity activity, CoroutineScope scope, BillingSource manager) {
        super();
        Checks.checkNotNullParameter(activity, "activity");
        Checks.checkNotNullParameter(scope, "scope");
        Checks.checkNotNullParameter(manager, "manager");
        this.activity = activity;
        this.scope = scope;
        this.manager = manager;
    }
}
