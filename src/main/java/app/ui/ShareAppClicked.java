/*
 * A UI event with no payload, shared as one INSTANCE. equals accepts any ShareAppClicked, so a
 * second instance still matches the constant hashCode.
 */
package app.ui;

public final class ShareAppClicked extends UiEvent {
    public static final ShareAppClicked INSTANCE = new ShareAppClicked();

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShareAppClicked)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return -1952653009;
    }

    public String toString() {
        return "ShareAppClicked";
    }
}
