/*
 * Stateless UiAction with one shared instance; any SwapLangClick equals any other.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SwapLangClick extends UiAction {

  public static final SwapLangClick instance = new SwapLangClick();

  @NonNull
  @Override
  public String toString() {
    return "SwapLangClick";
  }

  @Override
  public int hashCode() {
    // A constant hash matches equals, which accepts every instance.
    return -24934322;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof SwapLangClick)) return false;
    return true;
  }
}
