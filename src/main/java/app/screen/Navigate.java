/*
 * UiEvent that carries a Destination; equality, hashing and the text form all come from that
 * destination.
 */
package app.screen;

import app.camera.ui.Checks;
import app.navigation.Destination;

public final class Navigate extends UiEvent {
    public final Destination destination;

    /**
     * The destination is not checked for null. A null one is stored, after which hashCode throws
     * NullPointerException and toString prints "null".
     */
    public Navigate(Destination destination) {
        this.destination = destination;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Navigate)) {
            return false;
        }
        Navigate other = (Navigate) o;
        if (!Checks.areEqual(destination, other.destination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return destination.hashCode();
    }

    @Override
    public final String toString() {
        return "Navigate(destination=" + destination + ")";
    }
}
