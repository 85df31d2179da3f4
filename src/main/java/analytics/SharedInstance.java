/*
 * Stateless Marker implementation exposed as one shared INSTANCE.
 */
package analytics;

import base.Marker;

public final class SharedInstance implements Marker {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
