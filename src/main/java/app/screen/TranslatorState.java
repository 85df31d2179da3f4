/*
 * Immutable snapshot of the translator screen: the current translation, both languages, the typed
 * text and eight boolean flags. Changes go through copy, which builds a new state from a bitmask
 * that picks, field by field, between the old value and a passed one. equals, hashCode and
 * toString cover all twelve fields in declaration order, so equal states hash alike.
 */
package app.screen;

import app.camera.ui.Checks;
import app.history.Translation;
import app.model.Language;
import util.Strings;

public final class TranslatorState {
    /**
     * May be null; hashCode counts a null translation as 0.
     */
    public final Translation translation;
    /**
     * May be null; hashCode counts a null sourceLang as 0.
     */
    public final Language sourceLang;
    /**
     * Expected non-null: copy checks it, and hashCode calls its hashCode without a guard.
     */
    public final Language targetLang;
    /**
     * Expected non-null: copy checks it, and hashCode passes it to Strings.hashStep.
     */
    public final String textInput;
    public final boolean isTyping;
    public final boolean progress;
    public final boolean hasClipboardText;
    public final boolean edited;
    public final boolean voiceInput;
    public final boolean hasConnection;
    public final boolean sourceSpeechActive;
    public final boolean translationSpeechActive;

    /**
     * The constructor makes no null checks; only copy validates targetLang and textInput, so a
     * state built here with a null targetLang throws later from hashCode.
     */
    public TranslatorState(Translation translation, Language sourceLang, Language targetLang,
                           String textInput, boolean isTyping, boolean progress,
                           boolean hasClipboardText, boolean edited, boolean voiceInput,
                           boolean hasConnection, boolean sourceSpeechActive,
                           boolean translationSpeechActive) {
        this.translation = translation;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.textInput = textInput;
        this.isTyping = isTyping;
        this.progress = progress;
        this.hasClipboardText = hasClipboardText;
        this.edited = edited;
        this.voiceInput = voiceInput;
        this.hasConnection = hasConnection;
        this.sourceSpeechActive = sourceSpeechActive;
        this.translationSpeechActive = translationSpeechActive;
    }

    /**
     * Each set bit in flags keeps that field from original, and the matching argument is ignored.
     * Bits follow declaration order, from 0x1 for translation to 0x800 for
     * translationSpeechActive. For example, flags 0xFDF sets every bit except 0x20, so only
     * progress takes the passed value and the other eleven fields are copied.
     */
    public static TranslatorState copy(TranslatorState original, Translation translation,
                                       Language sourceLang, Language targetLang, String textInput,
                                       boolean isTyping, boolean progress, boolean hasClipboardText,
                                       boolean edited, boolean voiceInput, boolean hasConnection,
                                       boolean sourceSpeechActive, boolean translationSpeechActive,
                                       int flags) {
        Translation newTranslation = (flags & 1) != 0 ? original.translation : translation;
        Language newSourceLang = (flags & 2) != 0 ? original.sourceLang : sourceLang;
        Language newTargetLang = (flags & 4) != 0 ? original.targetLang : targetLang;
        String newTextInput = (flags & 8) != 0 ? original.textInput : textInput;
        boolean newIsTyping = (flags & 0x10) != 0 ? original.isTyping : isTyping;
        boolean newProgress = (flags & 0x20) != 0 ? original.progress : progress;
        boolean newHasClipboardText = (flags & 0x40) != 0 ? original.hasClipboardText : hasClipboardText;
        boolean newEdited = (flags & 0x80) != 0 ? original.edited : edited;
        boolean newVoiceInput = (flags & 0x100) != 0 ? original.voiceInput : voiceInput;
        boolean newHasConnection = (flags & 0x200) != 0 ? original.hasConnection : hasConnection;
        boolean newSourceSpeechActive = (flags & 0x400) != 0 ? original.sourceSpeechActive : sourceSpeechActive;
        boolean newTranslationSpeechActive = (flags & 0x800) != 0 ? original.translationSpeechActive : translationSpeechActive;

        // With flags 0 nothing above reads original, so this call is where a null original throws
        // NullPointerException.
        original.getClass();
        // The checks run after the flags are resolved, so a null argument is accepted whenever its
        // bit keeps the original value.
        Checks.checkNotNullParameter(newTargetLang, "targetLang");
        Checks.checkNotNullParameter(newTextInput, "textInput");

        return new TranslatorState(newTranslation, newSourceLang, newTargetLang, newTextInput,
                newIsTyping, newProgress, newHasClipboardText, newEdited, newVoiceInput,
                newHasConnection, newSourceSpeechActive, newTranslationSpeechActive);
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch; reference
     * fields go through Checks.areEqual, booleans through direct comparison.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TranslatorState)) {
            return false;
        }
        TranslatorState other = (TranslatorState) o;
        Translation otherTranslation = other.translation;
        if (!Checks.areEqual(this.translation, otherTranslation)) {
            return false;
        }
        if (!Checks.areEqual(sourceLang, other.sourceLang)) {
            return false;
        }
        if (!Checks.areEqual(targetLang, other.targetLang)) {
            return false;
        }
        if (!Checks.areEqual(textInput, other.textInput)) {
            return false;
        }
        if (isTyping != other.isTyping) {
            return false;
        }
        if (progress != other.progress) {
            return false;
        }
        if (hasClipboardText != other.hasClipboardText) {
            return false;
        }
        if (edited != other.edited) {
            return false;
        }
        if (voiceInput != other.voiceInput) {
            return false;
        }
        if (hasConnection != other.hasConnection) {
            return false;
        }
        if (sourceSpeechActive != other.sourceSpeechActive) {
            return false;
        }
        return translationSpeechActive == other.translationSpeechActive;
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, the same fields equals
     * compares; each boolean adds 1231 for true or 1237 for false. For example, with translation
     * and sourceLang both null, both partial hashes are 0 and targetLangHash is
     * targetLang.hashCode() * 31 before textInput is mixed in.
     */
    @Override
    public final int hashCode() {
        Translation translationRef = this.translation;
        int translationHash = (translationRef == null ? 0 : translationRef.hashCode()) * 31;
        Language sourceLangRef = this.sourceLang;
        int sourceLangHash = (translationHash + (sourceLangRef != null ? sourceLangRef.hashCode() : 0)) * 31;
        int targetLangHash = (targetLang.hashCode() + sourceLangHash) * 31;
        return (((((((Strings.hashStep(textInput, targetLangHash, 31) + (isTyping ? 1231 : 1237)) * 31 + (progress ? 1231 : 1237)) * 31
                + (hasClipboardText ? 1231 : 1237)) * 31 + (edited ? 1231 : 1237)) * 31
                + (this.voiceInput ? 1231 : 1237)) * 31 + (hasConnection ? 1231 : 1237)) * 31
                + (sourceSpeechActive ? 1231 : 1237)) * 31 + (translationSpeechActive ? 1231 : 1237);
    }

    /**
     * Lists all twelve fields as name=value pairs in declaration order; the last value and the
     * closing parenthesis go to Strings.appendAndClose.
     */
    @Override
    public final String toString() {
        return Strings.appendAndClose(new StringBuilder("TranslatorState(translation=")
                .append(translation).append(", sourceLang=").append(sourceLang).append(", targetLang=").append(targetLang).append(", textInput=")
                .append(textInput).append(", isTyping=").append(isTyping).append(", progress=").append(progress).append(", hasClipboardText=")
                .append(hasClipboardText).append(", edited=").append(edited).append(", voiceInput=").append(voiceInput).append(", hasConnection=")
                .append(hasConnection).append(", sourceSpeechActive=").append(sourceSpeechActive).append(", translationSpeechActive="), translationSpeechActive, ')');
    }
}
