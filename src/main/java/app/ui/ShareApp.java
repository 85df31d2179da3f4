/*
 * A view event with no payload, kept as one shared INSTANCE. EventHandlerLambda matches it by
 * equality and builds a plain-text share chooser through its share launcher.
 */
package app.ui;

public final class ShareApp extends ViewEvent {
    public static final ShareApp INSTANCE;

    static {
        INSTANCE = new ShareApp();
    }

    public boolean equals(Object obj) {
        if(this != obj) {
            if(!(obj instanceof ShareApp)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return 730186941;
    }

    public String toString() {
        return "ShareApp";
    }
}
