/*
 * Stateless UiAction with a single shared instance; any SourceLangClick equals any other one.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SourceLangClick extends UiAction {

  public static final SourceLangClick instance = new SourceLangClick();

  @NonNull
  @Override
  public String toString() {
    return "SourceLangClick";
  }

  @Override
  public int hashCode() {
    // Constant hash, since equals treats all instances as one value.
    return -136803066;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof SourceLangClick)) return false;
    return true;
  }
}
