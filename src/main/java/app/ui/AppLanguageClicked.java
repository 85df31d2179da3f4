/*
 * A UI event with no data, shared as one INSTANCE. equals accepts any AppLanguageClicked, so a
 * separately built one still matches INSTANCE and its constant hashCode.
 */
package app.ui;

public final class AppLanguageClicked extends UiEvent {
    public static final AppLanguageClicked INSTANCE = new AppLanguageClicked();

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AppLanguageClicked)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return 49883108;
    }

    public String toString() {
        return "AppLanguageClicked";
    }
}
