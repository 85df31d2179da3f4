/*
 * Holds ten packed color values as an immutable value object that compares, hashes and prints them
 * field by field in constructor order. Equality and hashing both read the raw long of each field,
 * so two instances match only when all ten longs are identical. The printed form shows only the
 * upper 32 bits of each.
 */
package app.theme;

public final class ExtraColors {
    public final long onBackgroundVariant;
    public final long primaryBlue;
    public final long primaryCyan;
    public final long primaryGreen;
    public final long primaryOrange;
    public final long primaryPurple;
    public final long primaryRed;
    public final long textLight;
    public final long textLighter;
    public final long tooltip;

    /**
     * Parameters come in a different order from the field declarations. All ten are long, so
     * callers passing them positionally in the wrong order still compile without error.
     */
    public ExtraColors(long textLight,
                       long textLighter,
                       long onBackgroundVariant,
                       long primaryCyan,
                       long primaryPurple,
                       long primaryGreen,
                       long primaryOrange,
                       long primaryRed,
                       long primaryBlue,
                       long tooltip) {
        super();
        this.textLight = textLight;
        this.textLighter = textLighter;
        this.onBackgroundVariant = onBackgroundVariant;
        this.primaryCyan = primaryCyan;
        this.primaryPurple = primaryPurple;
        this.primaryGreen = primaryGreen;
        this.primaryOrange = primaryOrange;
        this.primaryRed = primaryRed;
        this.primaryBlue = primaryBlue;
        this.tooltip = tooltip;
    }

    /**
     * Because the class is final, the instanceof check cannot admit a subclass with extra state,
     * which keeps equals symmetric. The first differing field returns false without checking the
     * rest.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtraColors)) {
            return false;
        }
        // The comparison uses the whole long, including the low 32 bits that toString leaves out,
        // so two values that print alike can still be unequal.
        if (this.textLight != ((ExtraColors) other).textLight) {
            return false;
        }
        if (this.textLighter != ((ExtraColors) other).textLighter) {
            return false;
        }
        if (this.onBackgroundVariant != ((ExtraColors) other).onBackgroundVariant) {
            return false;
        }
        if (this.primaryCyan != ((ExtraColors) other).primaryCyan) {
            return false;
        }
        if (this.primaryPurple != ((ExtraColors) other).primaryPurple) {
            return false;
        }
        if (this.primaryGreen != ((ExtraColors) other).primaryGreen) {
            return false;
        }
        if (this.primaryOrange != ((ExtraColors) other).primaryOrange) {
            return false;
        }
        if (this.primaryRed != ((ExtraColors) other).primaryRed) {
            return false;
        }
        if (this.primaryBlue != ((ExtraColors) other).primaryBlue) {
            return false;
        }
        if (this.tooltip != ((ExtraColors) other).tooltip) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field's hash into a running total multiplied by 31 (0x1F), in the same field
     * order as equals, so equal objects always hash alike. The textLight term ends up multiplied
     * by 31 nine times, while tooltip is added unmultiplied. The int arithmetic wraps silently on
     * overflow.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.textLight) * 0x1F;
        result = (Long.hashCode(this.textLighter) + result) * 0x1F;
        result = (Long.hashCode(this.onBackgroundVariant) + result) * 0x1F;
        result = (Long.hashCode(this.primaryCyan) + result) * 0x1F;
        result = (Long.hashCode(this.primaryPurple) + result) * 0x1F;
        result = (Long.hashCode(this.primaryGreen) + result) * 0x1F;
        result = (Long.hashCode(this.primaryOrange) + result) * 0x1F;
        result = (Long.hashCode(this.primaryRed) + result) * 0x1F;
        result = (Long.hashCode(this.primaryBlue) + result) * 0x1F;
        return Long.hashCode(this.tooltip) + result;
    }

    /**
     * Each field prints as Long.toHexString of its top 32 bits. For example, 0xFF123456L placed in
     * the high half prints as "ff123456". Leading zero digits are dropped, so a value whose top
     * byte is zero prints fewer than eight digits.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExtraColors(textLight=");
        sb.append(Long.toHexString(this.textLight >>> 32)).append(", textLighter=");
        sb.append(Long.toHexString(this.textLighter >>> 32)).append(", onBackgroundVariant=");
        sb.append(Long.toHexString(this.onBackgroundVariant >>> 32)).append(", primaryCyan=");
        sb.append(Long.toHexString(this.primaryCyan >>> 32)).append(", primaryPurple=");
        sb.append(Long.toHexString(this.primaryPurple >>> 32)).append(", primaryGreen=");
        sb.append(Long.toHexString(this.primaryGreen >>> 32)).append(", primaryOrange=");
        sb.append(Long.toHexString(this.primaryOrange >>> 32)).append(", primaryRed=");
        sb.append(Long.toHexString(this.primaryRed >>> 32)).append(", primaryBlue=");
        sb.append(Long.toHexString(this.primaryBlue >>> 32)).append(", tooltip=");
        sb.append(Long.toHexString(this.tooltip >>> 32)).append(')');
        return sb.toString();
    }
}
