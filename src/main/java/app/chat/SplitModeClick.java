/*
 * UiAction that carries the requested split-mode setting as a single boolean.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SplitModeClick extends UiAction {

  /**
   * Enable (true) / Disable (false)
   */
  public final boolean enable;

  public SplitModeClick(boolean enable) {
    super();
    this.enable = enable;
  }

  @NonNull
  @Override
  public String toString() {
    return "SplitModeClick(enable=" +
      this.enable +
      ')';
  }

  @Override
  public int hashCode() {
    int res = 0;
    // Uses 1231 for true and 1237 for false, as Boolean.hashCode does, so the two possible actions
    // hash differently.
    res = res * 31 + (this.enable ? 1231 : 1237);
    return res;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof SplitModeClick)) return false;
    SplitModeClick that = (SplitModeClick) other;
    // Actions are equal exactly when they request the same setting.
    if (!(this.enable == that.enable)) return false;
    return true;
  }
}
