/*
 * Stateless UiEvent with a single shared instance; every Copied object equals every other.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Copied extends UiEvent {

  public static final Copied instance = new Copied();

  @NonNull
  @Override
  public String toString() {
    return "Copied";
  }

  @Override
  public int hashCode() {
    // Constant hash, consistent with equals accepting any instance.
    return -1947799812;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof Copied)) return false;
    return true;
  }
}
