/*
 * UiEvent that carries a Destination. Two Navigate events are equal when Checks.areEqual finds
 * their destinations equal.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.ui.Checks;
import app.navigation.Destination;

public final class Navigate extends UiEvent {

  @NonNull
  public final Destination dest;

  public Navigate(@NonNull final Destination dest) {
    super();
    this.dest = dest;
  }

  @NonNull
  @Override
  public String toString() {
    return "Navigate(dest=" +
      this.dest +
      ")";
  }

  @Override
  public int hashCode() {
    int res = 0;
    // Since res starts at 0, the result is simply dest.hashCode(). The constructor does not check
    // dest, so a null dest throws here.
    res = res * 31 + this.dest.hashCode();
    return res;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof Navigate)) return false;
    Navigate that = (Navigate) other;
    if (!(Checks.areEqual(this.dest, that.dest))) return false;
    return true;
  }
}
