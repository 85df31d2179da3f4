package app.theme;

import A1.f_2;

public final class Spacing {
    public final float extraLarge;
    public final float extraSmall;
    public final float large;
    public final float medium;
    public final float normal;
    public final float small;

    public Spacing() {
        this.extraSmall = (float) 4;
        this.small = (float) 8;
        this.normal = (float) 12;
        this.medium = (float) 17;
        this.large = (float) 24;
        this.extraLarge = (float) 32;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Spacing)) {
            return false;
        }
        if (!f_2.a(this.extraSmall, ((Spacing) other).extraSmall)) {
            return false;
        }
        if (!f_2.a(this.small, ((Spacing) other).small)) {
            return false;
        }
        if (!f_2.a(this.normal, ((Spacing) other).normal)) {
            return false;
        }
        if (!f_2.a(this.medium, ((Spacing) other).medium)) {
            return false;
        }
        if (!f_2.a(this.large, ((Spacing) other).large)) {
            return false;
        }
        if (!f_2.a(this.extraLarge, ((Spacing) other).extraLarge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.floatToIntBits(this.extraSmall);
        int v1 = com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.q(this.small, result * 0x1F, 0x1F);
        int v2 = com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.q(this.normal, v1, 0x1F);
        int v3 = com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.q(this.medium, v2, 0x1F);
        int v4 = com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.q(this.large, v3, 0x1F);
        int result2 = Float.floatToIntBits(this.extraLarge);
        return result2 + v4;
    }

    @Override
    public final String toString() {
        return "Spacing(extraSmall=" + f_2.b(this.extraSmall) + ", small=" + f_2.b(this.small) + ", normal=" + f_2.b(this.normal) + ", medium=" + f_2.b(this.medium) + ", large=" + f_2.b(this.large) + ", extraLarge=" + f_2.b(this.extraLarge) + ")";
    }
}
