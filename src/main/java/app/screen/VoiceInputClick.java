/*
 * A data-free VoiceInputClick event in the TranslateEvent family, shared as INSTANCE; equality
 * goes by type alone, and hashCode returns one fixed constant.
 */
package app.screen;

public final class VoiceInputClick extends TranslateEvent {
    public static final VoiceInputClick INSTANCE = new VoiceInputClick();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VoiceInputClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1969738135;
    }

    @Override
    public final String toString() {
        return "VoiceInputClick";
    }
}
