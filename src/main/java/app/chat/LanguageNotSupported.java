/*
 * UiEffect without fields or a shared instance; any two instances are equal, hash to 0 and print
 * name=null.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
    return true;
  }
}
