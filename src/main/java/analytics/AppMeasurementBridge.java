/*
 * Forwards analytics events and listener registrations to an AppMeasurementSdk after running the
 * EventFilters checks. logEvent returns without logging when the origin is blocked or the event or
 * its params fail validation. Otherwise it hands the event to the SDK. registerListener keeps at
 * most one listener state object per origin in a concurrent map and builds one only for the "fiam"
 * and "clx" origins. It returns a ResultCallback on success and null on every refusal.
 */
package analytics;

import callbacks.ResultCallback;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import connector.ClxEventListener;
import connector.ClxListener;
import connector.EventFilters;
import connector.FiamEventListener;
import connector.FiamListener;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class AppMeasurementBridge implements AnalyticsSink {
    /**
     * The constructor rejects null through Preconditions.checkNotNull, so every method calls the
     * SDK without a check.
     */
    public final AppMeasurementSdk sdk;
    /**
     * Maps an origin string to the FiamListener or ClxListener built for it.
     */
    public final ConcurrentHashMap listeners;

    public static volatile AppMeasurementBridge instance;

    public AppMeasurementBridge(AppMeasurementSdk sdk) {
        Preconditions.checkNotNull(sdk);
        this.sdk = sdk;
        listeners = new ConcurrentHashMap();
    }

    public final void logEvent(String origin, String event, Bundle params) {
        if (EventFilters.blockedOrigins.contains(origin)) {
            return;
        }
        if (!EventFilters.isValidEvent(event, params)) {
            return;
        }
        if (!EventFilters.isValidParams(params, origin, event)) {
            return;
        }

        // Only a "clx" "_ae" event gets "_r" set to 1, and it is written into the caller's own
        // Bundle before the SDK call.
        if ("clx".equals(origin) && "_ae".equals(event)) {
            params.putLong("_r", 1L);
        }

        sdk.logEvent(origin, event, params);
    }

    public final ResultCallback registerListener(ResultCallback listener, String origin) {
        Object state;

        Preconditions.checkNotNull(listener);
        if (!EventFilters.blockedOrigins.contains(origin)) {
            // Only one listener per non-empty origin
            boolean canRegister = !origin.isEmpty() && this.listeners.containsKey(origin) &&
                    this.listeners.get(origin) != null ? false : true;
            // canRegister is true when the origin is empty, absent from the map, or mapped to
            // null. An empty origin still returns null below because it is neither "fiam" nor
            // "clx".
            if (canRegister) {
                if ("fiam".equals(origin)) {
                    FiamListener eventListener = new FiamListener();
                    eventListener.listener = listener;
                    this.sdk.registerOnMeasurementEventListener(new FiamEventListener(eventListener));
                    eventListener.eventNames = new HashSet();
                    state = eventListener;

                } else if ("clx".equals(origin)) {
                    ClxListener clxListener = new ClxListener();
                    clxListener.listener = listener;
                    this.sdk.registerOnMeasurementEventListener(new ClxEventListener(clxListener));
                    state = clxListener;
                } else {
                    state = null;
                }

                // The map entry is written only after the SDK registration call has returned.
                if (state != null) {
                    this.listeners.put(origin, state);
                    return new ResultCallback(this, origin, 8);
                }

                return null;
            } else {

                return null;
            }

        } else {

            return null;

        }
    }


}
