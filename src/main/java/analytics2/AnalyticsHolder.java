/*
 * Hands out one shared FirebaseAnalytics instance, built on first use from the registry's context
 * after the registry is made active. Later calls find the field set and return it without taking
 * the lock.
 */
package analytics2;

import com.google.firebase.analytics.FirebaseAnalytics;

import components.ComponentRegistry;
import app.camera.ui.Checks;

public abstract class AnalyticsHolder {

    public static volatile FirebaseAnalytics analytics;
    public static final Object lock = new Object();

    // Lazily created once; the second check runs under the lock.
    public static final FirebaseAnalytics getAnalytics() {
        if (analytics == null) {
            synchronized (lock) {
                if (analytics == null) {
                    ComponentRegistry registry = ComponentRegistry.getInstance();
                    registry.ensureActive();
                    analytics = FirebaseAnalytics.getInstance(registry.context);
                }
            }
        }
        // Reads the volatile field once into a local, so the null check and the return see the
        // same value.
        FirebaseAnalytics current = analytics;
        Checks.checkNotNull(current);
        return current;
    }
}
