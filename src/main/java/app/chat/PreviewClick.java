/*
 * Stateless UiAction with one shared instance; any two PreviewClick objects are equal.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PreviewClick extends UiAction {

  public static final PreviewClick instance = new PreviewClick();

  @NonNull
  @Override
  public String toString() {
    return "PreviewClick";
  }

  @Override
  public int hashCode() {
    // Constant hash, matching equals accepting every instance.
    return 1267485017;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof PreviewClick)) return false;
    return true;
  }
}
