/*
 * Stateless UiEffect with one shared instance; any VoiceRecognition equals any other.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VoiceRecognition extends UiEffect {

  public static final VoiceRecognition instance = new VoiceRecognition();

  @NonNull
  @Override
  public String toString() {
    return "VoiceRecognition";
  }

  @Override
  public int hashCode() {
    // Fixed hash, consistent with equals accepting every instance.
    return 1135846051;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof VoiceRecognition)) return false;
    return true;
  }
}
