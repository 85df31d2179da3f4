package app.ui;

public final class NightModeChanged extends UiEvent {
    public final boolean enabled;

    public NightModeChanged(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NightModeChanged)) {
                return false;
            }
            if (this.enabled != ((NightModeChanged)obj).enabled) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public String toString() {
        return com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.A(new StringBuilder("NightModeChanged(enabled="), this.enabled, ')');
    }
}
