/*
 * Fieldless view event with a shared INSTANCE. equals accepts any CropClickEvent and hashCode is
 * constant, so all instances are interchangeable.
 */
package app.upload;

public final class CropClickEvent extends ViewEvent {
    public static final CropClickEvent INSTANCE = new CropClickEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CropClickEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1026555521;
    }

    public final String toString() {
        return "CropClick";
    }
}
