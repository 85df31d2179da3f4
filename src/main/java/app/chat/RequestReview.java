/*
 * Stateless UiEvent with one shared instance; all RequestReview objects compare equal.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RequestReview extends UiEvent {

  public static final RequestReview instance = new RequestReview();

  @NonNull
  @Override
  public String toString() {
    return "RequestReview";
  }

  @Override
  public int hashCode() {
    // Fixed hash, consistent with equals accepting any instance.
    return 1409599375;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof RequestReview)) return false;
    return true;
  }
}
