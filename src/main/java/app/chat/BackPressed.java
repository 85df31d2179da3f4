/*
 * Stateless UiAction with one shared instance; any BackPressed equals any other.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BackPressed extends UiAction {

  public static final BackPressed instance = new BackPressed();

  @NonNull
  @Override
  public String toString() {
    return "BackPressed";
  }

  @Override
  public int hashCode() {
    // A constant hash matches equals, which accepts every BackPressed.
    return -257734814;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof BackPressed)) return false;
    return true;
  }
}
