/*
 * A data-free SpeechSourceText event in the TranslateEvent family, shared as INSTANCE; equality is
 * by type only, and hashCode returns one fixed constant to match.
 */
package app.screen;

public final class SpeechSourceText extends TranslateEvent {
    public static final SpeechSourceText INSTANCE = new SpeechSourceText();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpeechSourceText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1359704989;
    }

    @Override
    public final String toString() {
        return "SpeechSourceText";
    }
}
