/*
 * Fieldless recognition event with a shared INSTANCE, which EventCollector turns into the
 * translation_failed message. Equality is by class and hashCode is fixed.
 */
package app.upload;

public final class UndefinedEvent extends RecognitionEvent {
    public static final UndefinedEvent INSTANCE = new UndefinedEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UndefinedEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 936412048;
    }

    public final String toString() {
        return "Undefined";
    }
}
