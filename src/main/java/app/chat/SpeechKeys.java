/*
 * Two shared TransitionSpec constants, each made from an IconComposables entry, false and a fixed
 * integer.
 */
package app.chat;

import androidx.annotation.NonNull;

import app.compose.TransitionSpec;

/**
 * Both constants are built once, when the class loads.
 */
public abstract class SpeechKeys {
  @NonNull
  public static final TransitionSpec keyOn = new TransitionSpec(IconComposables.smallIcon, false,
      1934992171);

  @NonNull
  public static final TransitionSpec keyOff = new TransitionSpec(IconComposables.paddedIcon, false,
      -2068196345);
}
