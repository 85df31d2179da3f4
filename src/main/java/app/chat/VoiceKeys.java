/*
 * One shared TransitionSpec built from IconComposables.plainIcon, false and a fixed integer.
 */
package app.chat;

import androidx.annotation.NonNull;

import app.compose.TransitionSpec;

public abstract class VoiceKeys {
  @NonNull
  public static final TransitionSpec keyVoice = new TransitionSpec(IconComposables.plainIcon, false,
      -1677576456);
}
