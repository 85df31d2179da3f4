/*
 * Fieldless recognition event with a shared INSTANCE, which EventCollector turns into the
 * language_not_identified message. Equality is by class and hashCode is fixed.
 */
package app.upload;

public final class LanguageDetectionEvent extends RecognitionEvent {
    public static final LanguageDetectionEvent INSTANCE = new LanguageDetectionEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageDetectionEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1769571251;
    }

    public final String toString() {
        return "LanguageDetection";
    }
}
