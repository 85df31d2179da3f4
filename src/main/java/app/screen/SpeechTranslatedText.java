/*
 * A data-free SpeechTranslatedText event in the TranslateEvent family, shared as INSTANCE; any
 * instances compare equal by type and hash to a single fixed constant.
 */
package app.screen;

public final class SpeechTranslatedText extends TranslateEvent {
    public static final SpeechTranslatedText INSTANCE = new SpeechTranslatedText();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpeechTranslatedText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 544330270;
    }

    @Override
    public final String toString() {
        return "SpeechTranslatedText";
    }
}
