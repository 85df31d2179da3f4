/*
 * A UI event with no payload, kept as one shared INSTANCE. equals treats every GetPremiumClick as
 * equal, which keeps it consistent with the constant hashCode.
 */
package app.ui;

public final class GetPremiumClick extends UiEvent {
    public static final GetPremiumClick INSTANCE = new GetPremiumClick();

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GetPremiumClick)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return 141590801;
    }

    public String toString() {
        return "GetPremiumClick";
    }
}
