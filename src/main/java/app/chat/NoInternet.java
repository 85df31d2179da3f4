/*
 * Stateless UiEffect with one shared instance; any NoInternet equals any other.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NoInternet extends UiEffect {

  public static final NoInternet instance = new NoInternet();

  @NonNull
  @Override
  public String toString() {
    return "NoInternet";
  }

  @Override
  public int hashCode() {
    // A constant hash matches equals, which accepts every instance.
    return -1729655264;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof NoInternet)) return false;
    return true;
  }
}
