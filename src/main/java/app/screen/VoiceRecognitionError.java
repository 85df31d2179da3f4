/*
 * A data-free VoiceRecognitionError event in the UiEvent family, shared as INSTANCE; any two
 * instances are equal by type and share one constant hash code.
 */
package app.screen;

public final class VoiceRecognitionError extends UiEvent {
    public static final VoiceRecognitionError INSTANCE = new VoiceRecognitionError();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VoiceRecognitionError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1767152021;
    }

    @Override
    public final String toString() {
        return "VoiceRecognitionError";
    }
}
