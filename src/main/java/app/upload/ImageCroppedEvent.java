/*
 * Fieldless view event with a shared INSTANCE. equals is true for any ImageCroppedEvent and
 * hashCode is fixed, so every instance counts as equal.
 */
package app.upload;

public final class ImageCroppedEvent extends ViewEvent {
    public static final ImageCroppedEvent INSTANCE = new ImageCroppedEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageCroppedEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1971759013;
    }

    public final String toString() {
        return "ImageCropped";
    }
}
