/*
 * Upload event carrying the Destination that EventCollector passes to its navigation callback.
 * Equality and hash both follow the destination, so events for equal destinations are
 * interchangeable. The destination is not null-checked, and hashCode throws NullPointerException
 * when it is null.
 */
package app.upload;

import app.camera.ui.Checks;
import app.navigation.Destination;

public final class NavigateEvent extends UploadEvent {
    public final Destination destination;

    public NavigateEvent(Destination destination) {
        this.destination = destination;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateEvent)) {
            return false;
        }
        NavigateEvent navigateEvent = (NavigateEvent) obj;
        if (!Checks.areEqual(this.destination, navigateEvent.destination)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.destination.hashCode();
    }

    public final String toString() {
        return "Navigate(dest=" + this.destination + ')';
    }
}
