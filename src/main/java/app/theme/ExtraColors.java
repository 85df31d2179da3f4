package app.theme;

import R0.r_2;

import n0.v_2;

import x6.s_2;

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

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtraColors)) {
            return false;
        }
        if (!r_2.c(this.textLight, ((ExtraColors) other).textLight)) {
            return false;
        }
        if (!r_2.c(this.textLighter, ((ExtraColors) other).textLighter)) {
            return false;
        }
        if (!r_2.c(this.onBackgroundVariant, ((ExtraColors) other).onBackgroundVariant)) {
            return false;
        }
        if (!r_2.c(this.primaryCyan, ((ExtraColors) other).primaryCyan)) {
            return false;
        }
        if (!r_2.c(this.primaryPurple, ((ExtraColors) other).primaryPurple)) {
            return false;
        }
        if (!r_2.c(this.primaryGreen, ((ExtraColors) other).primaryGreen)) {
            return false;
        }
        if (!r_2.c(this.primaryOrange, ((ExtraColors) other).primaryOrange)) {
            return false;
        }
        if (!r_2.c(this.primaryRed, ((ExtraColors) other).primaryRed)) {
            return false;
        }
        if (!r_2.c(this.primaryBlue, ((ExtraColors) other).primaryBlue)) {
            return false;
        }
        if (!r_2.c(this.tooltip, ((ExtraColors) other).tooltip)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int v = r_2.h;
        int result = s_2.a(this.textLight) * 0x1F;
        result = v_2.g(this.textLighter, result, 0x1F);
        result = v_2.g(this.onBackgroundVariant, result, 0x1F);
        result = v_2.g(this.primaryCyan, result, 0x1F);
        result = v_2.g(this.primaryPurple, result, 0x1F);
        result = v_2.g(this.primaryGreen, result, 0x1F);
        result = v_2.g(this.primaryOrange, result, 0x1F);
        result = v_2.g(this.primaryRed, result, 0x1F);
        result = v_2.g(this.primaryBlue, result, 0x1F);
        return s_2.a(this.tooltip) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExtraColors(textLight=");
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.E(this.textLight, sb, ", textLighter=");
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.E(this.textLighter, sb, ", onBackgroundVariant=");
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.E(this.onBackgroundVariant, sb, ", primaryCyan=");
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.E(this.primaryCyan, sb, ", primaryPurple=");
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.E(this.primaryPurple, sb, ", primaryGreen=");
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.E(this.primaryGreen, sb, ", primaryOrange=");
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.E(this.primaryOrange, sb, ", primaryRed=");
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.E(this.primaryRed, sb, ", primaryBlue=");
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.E(this.primaryBlue, sb, ", tooltip=");
        sb.append((Object) r_2.i(this.tooltip)).append(')');
        String s = sb.toString();
        return s;
    }
}
