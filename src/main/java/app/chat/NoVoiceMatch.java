/*
 * Stateless UiEffect with a single shared instance; every NoVoiceMatch compares equal to every
 * other.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NoVoiceMatch extends UiEffect {

  public static final NoVoiceMatch instance = new NoVoiceMatch();

  @NonNull
  @Override
  public String toString() {
    return "NoVoiceMatch";
  }

  @Override
  public int hashCode() {
    // Fixed hash, consistent with equals treating all instances alike.
    return 12616402;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof NoVoiceMatch)) return false;
    return true;
  }
}
