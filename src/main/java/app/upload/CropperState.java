/*
 * Snapshot of the crop screen, held in final fields: output URI, cropping and recognizing flags,
 * an optional source language, a target language and a rotation angle. Updates go through
 * copy$default. It fills each field whose mask bit is set from the existing state, then
 * null-checks outputUri and targetLang. equals and hashCode cover all six fields and treat a null
 * sourceLang as a value of its own.
 */
package app.upload;

import app.camera.ui.Checks;
import app.model.Language;

public final class CropperState {
    public final boolean cropping;
    public final String outputUri;
    /**
     * Compared with == and added raw to the hash; no range is enforced here.
     */
    public final int rotationAngle;
    public final boolean recognizing;
    /**
     * May be null; equals, hashCode and copy$default all accept it without a check.
     */
    public final Language sourceLang;
    public final Language targetLang;

    public CropperState(String outputUri, boolean cropping, boolean recognizing, Language sourceLang, Language targetLang, int rotationAngle) {
        this.outputUri = outputUri;
        this.cropping = cropping;
        this.recognizing = recognizing;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.rotationAngle = rotationAngle;
    }

    /**
     * Each set mask bit keeps that field from cropperState and ignores the passed argument: 1
     * outputUri, 2 cropping, 4 recognizing, 8 sourceLang, 16 targetLang, 32 rotationAngle.
     * Example: mask 62 sets every bit except 1, so the copy differs only in its new outputUri.
     */
    public static CropperState copy$default(CropperState cropperState, String outputUri, boolean cropping, boolean recognizing, Language sourceLang, Language targetLang, int rotationAngle, int mask) {
        if ((mask & 1) != 0) {
            outputUri = cropperState.outputUri;
        }
        if ((mask & 2) != 0) {
            cropping = cropperState.cropping;
        }
        if ((mask & 4) != 0) {
            recognizing = cropperState.recognizing;
        }
        if ((mask & 8) != 0) {
            sourceLang = cropperState.sourceLang;
        }
        if ((mask & 16) != 0) {
            targetLang = cropperState.targetLang;
        }
        if ((mask & 32) != 0) {
            rotationAngle = cropperState.rotationAngle;
        }
        // Throws NullPointerException when cropperState is null, even if the mask takes none of
        // its fields.
        cropperState.getClass();
        Checks.checkNotNullParameter(outputUri, "outputUri");
        Checks.checkNotNullParameter(targetLang, "targetLang");
        return new CropperState(outputUri, cropping, recognizing, sourceLang, targetLang, rotationAngle);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CropperState)) {
            return false;
        }
        CropperState cropperState = (CropperState) obj;
        if (!Checks.areEqual(this.outputUri, cropperState.outputUri)) {
            return false;
        }
        if (this.cropping != cropperState.cropping) {
            return false;
        }
        if (this.recognizing != cropperState.recognizing) {
            return false;
        }
        Language otherSourceLang = cropperState.sourceLang;
        Language ownSourceLang = this.sourceLang;
        if (ownSourceLang == null) {
            if (otherSourceLang != null) {
                return false;
            }
        } else if (!ownSourceLang.equals(otherSourceLang)) {
            return false;
        }
        if (Checks.areEqual(this.targetLang, cropperState.targetLang) && this.rotationAngle == cropperState.rotationAngle) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Uses the 31-multiplier scheme in field order: outputUri, cropping, recognizing,
        // sourceLang (0 when null), targetLang, rotationAngle. Each boolean adds 1231 for true and
        // 1237 for false, matching Boolean.hashCode.
        int hashCode = ((((this.outputUri.hashCode() * 31) + (this.cropping ? 1231 : 1237)) * 31) + (this.recognizing ? 1231 : 1237)) * 31;
        Language language = this.sourceLang;
        return ((this.targetLang.hashCode() + ((hashCode + (language == null ? 0 : language.hashCode())) * 31)) * 31) + this.rotationAngle;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CropperState(outputUri=");
        sb.append(this.outputUri);
        sb.append(", cropping=");
        sb.append(this.cropping);
        sb.append(", recognizing=");
        sb.append(this.recognizing);
        sb.append(", sourceLang=");
        sb.append(this.sourceLang);
        sb.append(", targetLang=");
        sb.append(this.targetLang);
        sb.append(", rotationAngle=");
        return util.Strings.appendAndClose(sb, this.rotationAngle, ')');
    }
}
