/*
 * A data-free PulseVoiceButton event in the UiEvent family, shared as INSTANCE; any two instances
 * are equal by type and share one constant hash code.
 */
package app.screen;

public final class PulseVoiceButton extends UiEvent {
    public static final PulseVoiceButton INSTANCE = new PulseVoiceButton();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PulseVoiceButton)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1829293091;
    }

    @Override
    public final String toString() {
        return "PulseVoiceButton";
    }
}
