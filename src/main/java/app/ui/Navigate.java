/*
 * A view event that EventHandlerLambda passes to its onNavigate callback. The only constructor
 * sets destination to DefaultDestination.INSTANCE, so every Navigate carries that destination.
 * equals compares destinations through Checks.areEqual.
 */
package app.ui;

import app.camera.ui.Checks;
import app.navigation.DefaultDestination;
import app.navigation.Destination;

public final class Navigate extends ViewEvent {
    public final Destination destination;

    public Navigate() {
        super();
        this.destination = DefaultDestination.INSTANCE;
    }

    public boolean equals(Object obj) {
        if(this != obj) {
            if(!(obj instanceof Navigate)) {
                return false;
            }
            if(!Checks.areEqual(this.destination, ((Navigate)obj).destination)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.destination.hashCode();
    }

    @Override
    public String toString() {
        return "Navigate(destination=" + this.destination + ")";
    }
}
