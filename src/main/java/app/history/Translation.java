/*
 * Holds one history entry as shown to the user, with resolved languages and a preformatted time
 * beside the raw timestamp. It is an immutable value: copy$default builds a modified copy. equals,
 * hashCode and toString cover all ten fields, so two entries are equal only when every field
 * matches.
 */
package app.history;

import app.model.Language;

import app.camera.ui.Checks;

public final class Translation {
    public final int id;
    public final Language sourceLanguage;
    public final Language targetLanguage;
    public final boolean autoDetected;
    public final String sourceText;
    public final String translatedText;
    /**
     * time is the raw value; formattedTime is stored as given and is not derived from time here.
     */
    public final long time;
    public final String formattedTime;
    public final boolean favorite;
    public final boolean historyHidden;

    public Translation(final int id, final Language sourceLanguage, final Language targetLanguage, final boolean autoDetected, final String sourceText, final String translatedText, final long time, final String formattedTime, final boolean favorite, final boolean historyHidden) {
        // Only the two texts are checked here, not the languages or formattedTime. hashCode
        // dereferences those too, so callers must pass non-null values.
        Checks.checkNotNullParameter(sourceText, "sourceText");
        Checks.checkNotNullParameter(translatedText, "translatedText");
        this.id = id;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.autoDetected = autoDetected;
        this.sourceText = sourceText;
        this.translatedText = translatedText;
        this.time = time;
        this.formattedTime = formattedTime;
        this.favorite = favorite;
        this.historyHidden = historyHidden;
    }

    /**
     * Each set bit in mask keeps the original field and a clear bit takes the argument: 0x1 is id,
     * 0x10 is sourceText and 0x100 is favorite. Bit 0x8 keeps autoDetected; when it is clear,
     * autoDetected becomes false because no value is passed for it. All other fields are always
     * copied. Example: mask 0x19 with isFavorite true keeps id, autoDetected and sourceText and
     * sets favorite to true.
     */
    public static Translation copy$default(final Translation translation, int id, final String text, final boolean isFavorite, int mask) {
        if ((mask & 0x1) != 0x0) {
            id = translation.id;
        }
        final Language sourceLanguage = translation.sourceLanguage;
        final Language targetLanguage = translation.targetLanguage;
        boolean autoDetected = false;
        if ((mask & 0x8) != 0x0) {
            autoDetected = translation.autoDetected;
        }
        String sourceText;
        if ((mask & 0x10) != 0x0) {
            sourceText = translation.sourceText;
        } else {
            sourceText = text;
        }
        final String translatedText = translation.translatedText;
        final long time = translation.time;
        final String formattedTime = translation.formattedTime;
        boolean favorite;
        if ((mask & 0x100) != 0x0) {
            favorite = translation.favorite;
        }
        else {
            favorite = isFavorite;
        }
        // Unlike the constructor, the copy also checks the languages and formattedTime, so copying
        // an entry that has a null one fails here.
        Checks.checkNotNullParameter(sourceLanguage, "sourceLanguage");
        Checks.checkNotNullParameter(targetLanguage, "targetLanguage");
        Checks.checkNotNullParameter(sourceText, "sourceText");
        Checks.checkNotNullParameter(translatedText, "translatedText");
        Checks.checkNotNullParameter(formattedTime, "formattedTime");
        return new Translation(id, sourceLanguage, targetLanguage, autoDetected, sourceText, translatedText, time, formattedTime, favorite, translation.historyHidden);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Translation)) {
            return false;
        }
        final Translation translation = (Translation)o;
        return this.id == translation.id && Checks.areEqual(this.sourceLanguage, translation.sourceLanguage) && Checks.areEqual(this.targetLanguage, translation.targetLanguage) && this.autoDetected == translation.autoDetected && Checks.areEqual(this.sourceText, translation.sourceText) && Checks.areEqual(this.translatedText, translation.translatedText) && this.time == translation.time && Checks.areEqual(this.formattedTime, translation.formattedTime) && this.favorite == translation.favorite && this.historyHidden == translation.historyHidden;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with the usual 31 multiplier. 1231 and 1237 are
        // Boolean.hashCode for true and false, which keeps it consistent with equals over the same
        // ten fields.
        return ((((((((this.id * 31 + this.sourceLanguage.hashCode()) * 31 + this.targetLanguage.hashCode()) * 31 + (this.autoDetected ? 1231 : 1237)) * 31 + this.sourceText.hashCode()) * 31 + this.translatedText.hashCode()) * 31 + Long.hashCode(this.time)) * 31 + this.formattedTime.hashCode()) * 31 + (this.favorite ? 1231 : 1237)) * 31 + (this.historyHidden ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Produces text such as Translation(id=3, sourceLanguage=..., historyHidden=false),
        // listing the fields in declaration order.
        final StringBuilder sb = new StringBuilder("Translation(id=");
        sb.append(this.id);
        sb.append(", sourceLanguage=");
        sb.append(this.sourceLanguage);
        sb.append(", targetLanguage=");
        sb.append(this.targetLanguage);
        sb.append(", autoDetected=");
        sb.append(this.autoDetected);
        sb.append(", sourceText=");
        sb.append(this.sourceText);
        sb.append(", translatedText=");
        sb.append(this.translatedText);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", formattedTime=");
        sb.append(this.formattedTime);
        sb.append(", favorite=");
        sb.append(this.favorite);
        sb.append(", historyHidden=");
        return sb.append(this.historyHidden).append(')').toString();
    }
}
