/*
 * UiAction naming the Member who pressed voice input. The member is checked by requireParam at
 * construction.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.ui.Checks;
import app.conversation.Member;

public final class VoiceInputClick extends UiAction {

  /**
   * Participant who wants to use voice input
   */
  @NonNull
  public final Member member;

  public VoiceInputClick(@NonNull final Member member) {
    super();
    Checks.requireParam(member, "member");
    this.member = member;
  }

  @NonNull
  @Override
  public String toString() {
    return "VoiceInputClick(member=" +
      this.member +
      ")";
  }

  @Override
  public int hashCode() {
    int res = 0;
    // Starting from 0, the result is just member.hashCode().
    res = res * 31 + this.member.hashCode();
    return res;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof VoiceInputClick)) return false;
    VoiceInputClick that = (VoiceInputClick) other;
    // Compares by reference, so clicks are equal only for the same Member object, not for merely
    // equal ones.
    if (!(this.member == that.member)) return false;
    return true;
  }
}
