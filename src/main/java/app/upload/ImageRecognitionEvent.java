/*
 * Fieldless recognition event with a shared INSTANCE, which EventCollector turns into the
 * image_no_text message. Equality is by class and hashCode is fixed.
 */
package app.upload;

public final class ImageRecognitionEvent extends RecognitionEvent {
    public static final ImageRecognitionEvent INSTANCE = new ImageRecognitionEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRecognitionEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1422885604;
    }

    public final String toString() {
        return "ImageRecognition";
    }
}
