/*
 * Stateless UiAction with one shared instance; all HistoryClick objects compare equal.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HistoryClick extends UiAction {

  public static final HistoryClick instance = new HistoryClick();

  @NonNull
  @Override
  public String toString() {
    return "HistoryClick";
  }

  @Override
  public int hashCode() {
    // Fixed hash, since equals treats every instance as identical.
    return 668067853;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof HistoryClick)) return false;
    return true;
  }
}
