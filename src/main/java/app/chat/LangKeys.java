/*
 * Two shared TransitionSpec constants, each built from a content object in this package, false and
 * a fixed integer.
 */
package app.chat;

import androidx.annotation.NonNull;

import app.compose.TransitionSpec;

public abstract class LangKeys {
  @NonNull
  public static final TransitionSpec keySource = new TransitionSpec(IconComposables.defaultIcon,
      false, 1682998291);

  @NonNull
  public static final TransitionSpec keyTarget = new TransitionSpec(ButtonLabelContent.labelButton,
      false, 1387959668);
}
