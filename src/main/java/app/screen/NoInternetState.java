/*
 * Represents the no-internet state through a shared instance, where every instance compares equal
 * and reports one fixed hash code.
 */
package app.screen;

public final class NoInternetState extends DefinedEvent {
    public static final NoInternetState instance = new NoInternetState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance matches, not only the shared one, which keeps equals consistent with the
        // constant hashCode.
        if ((obj instanceof NoInternetState)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -9535904;
    }

    @Override
    public final String toString() {
        return "NoInternet";
    }
}
