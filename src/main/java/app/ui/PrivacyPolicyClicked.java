/*
 * A UI event with no payload, shared as one INSTANCE. equals accepts any PrivacyPolicyClicked, so
 * even a separately built one agrees with the constant hashCode.
 */
package app.ui;

public final class PrivacyPolicyClicked extends UiEvent {
    public static final PrivacyPolicyClicked INSTANCE = new PrivacyPolicyClicked();

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PrivacyPolicyClicked)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return -392277757;
    }

    public String toString() {
        return "PrivacyPolicyClicked";
    }
}
