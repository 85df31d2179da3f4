package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.ui.Checks;

public final class LanguageNotSupported extends UiEffect {

  @NonNull
  @Override
  public String toString() {
    return "LanguageNotSupported(name=null)";
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof LanguageNotSupported)) return false;
    if (!(Checks.areEqual(null, null))) return false;
    return true;
  }
}
