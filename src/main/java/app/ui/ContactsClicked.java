/*
 * A UI event with no payload, shared as one INSTANCE. equals accepts any ContactsClicked, so a
 * second instance still agrees with the constant hashCode.
 */
package app.ui;

public final class ContactsClicked extends UiEvent {
    public static final ContactsClicked INSTANCE = new ContactsClicked();

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ContactsClicked)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return -303768194;
    }

    public String toString() {
        return "ContactsClicked";
    }
}
