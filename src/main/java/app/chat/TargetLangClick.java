/*
 * Stateless UiAction with a single shared instance; every TargetLangClick is equal to every other
 * one.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TargetLangClick extends UiAction {

  public static final TargetLangClick instance = new TargetLangClick();

  @NonNull
  @Override
  public String toString() {
    return "TargetLangClick";
  }

  @Override
  public int hashCode() {
    // Fixed hash, consistent with equals treating all instances as one value.
    return 1367263312;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof TargetLangClick)) return false;
    return true;
  }
}
