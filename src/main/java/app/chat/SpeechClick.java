/*
 * UiAction that pairs a ChatMessage with the Member acting on it. Both are checked by requireParam
 * at construction, so later hashCode calls need no null checks.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.ui.Checks;
import app.conversation.ChatMessage;
import app.conversation.Member;

public final class SpeechClick extends UiAction {

  @NonNull
  public final ChatMessage msg;

  @NonNull
  public final Member member;

  public SpeechClick(@NonNull final ChatMessage msg, @NonNull final Member member) {
    super();
    Checks.requireParam(msg, "msg");
    Checks.requireParam(member, "member");
    this.msg = msg;
    this.member = member;
  }

  @NonNull
  @Override
  public String toString() {
    return "SpeechClick(msg=" +
      this.msg +
      ", member=" +
      this.member +
      ")";
  }

  @Override
  public int hashCode() {
    // Combines the two hashes as msg.hashCode() * 31 + member.hashCode().
    int res = 0;
    res = res * 31 + this.msg.hashCode();
    res = res * 31 + this.member.hashCode();
    return res;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof SpeechClick)) return false;
    SpeechClick that = (SpeechClick) other;
    // The message is compared through Checks.areEqual, while the member is compared by reference
    // with ==. Two clicks are equal only for equal messages and the same Member object.
    if (!(Checks.areEqual(this.msg, that.msg))) return false;
    if (!(this.member == that.member)) return false;
    return true;
  }
}
