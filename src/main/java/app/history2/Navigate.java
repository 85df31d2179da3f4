/*
 * History event asking the screen to go to a Destination; two events are equal when their
 * destinations are equal, and the hash is the destination's own.
 */
package app.history2;

import app.navigation.Destination;
import app.camera.ui.Checks;

public final class Navigate extends HistoryEvent {
    public final Destination destination;

    public Navigate(Destination destination) {
        super();
        // The destination is stored without a null check, unlike the fields of the history
        // actions.
        this.destination = destination;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Navigate)) {
            return false;
        } else {
            Navigate that = (Navigate)o;
            return Checks.areEqual(destination, that.destination);
        }
    }

    public int hashCode() {
        return destination.hashCode();
    }

    public String toString() {
        return "Navigate(dest=" + destination + ')';
    }
    
}
