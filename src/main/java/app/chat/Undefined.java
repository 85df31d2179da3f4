/*
 * Stateless UiEffect with one shared instance; all Undefined objects compare equal.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Undefined extends UiEffect {

  public static final Undefined instance = new Undefined();

  @NonNull
  @Override
  public String toString() {
    return "Undefined";
  }

  @Override
  public int hashCode() {
    // Constant hash, since equals accepts any Undefined.
    return -595524718;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof Undefined)) return false;
    return true;
  }
}
