/*
 * UiEvent that names the Member whose voice button it targets. The member is checked by
 * requireParam at construction, so hashCode can call member.hashCode() directly.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.ui.Checks;
import app.conversation.Member;

public final class PulseVoiceButton extends UiEvent {

  @NonNull
  public final Member member;

  public PulseVoiceButton(@NonNull final Member member) {
    super();
    Checks.requireParam(member, "member");
    this.member = member;
  }

  @NonNull
  @Override
  public String toString() {
    return "PulseVoiceButton(member=" +
      this.member +
      ")";
  }

  @Override
  public int hashCode() {
    int res = 0;
    res = res * 31 + this.member.hashCode();
    return res;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof PulseVoiceButton)) return false;
    PulseVoiceButton that = (PulseVoiceButton) other;
    // Compares members by reference, so events are equal only when they hold the same Member
    // object.
    if (!(this.member == that.member)) return false;
    return true;
  }
}
