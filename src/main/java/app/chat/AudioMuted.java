/*
 * Stateless UiEffect with one shared instance; all AudioMuted objects are equal to one another.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AudioMuted extends UiEffect {

  public static final AudioMuted instance = new AudioMuted();

  @NonNull
  @Override
  public String toString() {
    return "AudioMuted";
  }

  @Override
  public int hashCode() {
    // A fixed hash works because equals treats every instance as the same value.
    return -1926299341;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof AudioMuted)) return false;
    return true;
  }
}
