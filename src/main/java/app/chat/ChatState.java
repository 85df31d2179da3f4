/*
 * Immutable snapshot of the chat's state, made of fifteen public final fields that are set once by
 * the constructor. The copy method derives a changed state: it takes a full set of new values plus
 * a bit mask that picks which fields come from an existing state instead, then checks targetLang
 * on the result. equals and hashCode cover every field, so two states built from the same values
 * compare equal and hash alike.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.ui.Checks;
import app.conversation.Member;
import app.model.Language;

public final class ChatState {

  @Nullable
  public final Integer chatId;

  @Nullable
  public final Language sourceLang;

  /**
   * hashCode calls targetLang.hashCode() without a null check, unlike the nullable fields, so
   * every state must carry a target language.
   */
  @NonNull
  public final Language targetLang;

  @Nullable
  public final Member voiceInputBy;

  @Nullable
  public final Member translationBy;

  public final boolean favorite;

  @Nullable
  public final Integer editableItemId;

  @Nullable
  public final Integer translatingItemId;

  @Nullable
  public final Integer activeSpeechItemId;

  @Nullable
  public final Member activeSpeechMember;

  public final boolean confirmClearAll;

  public final boolean hasConnection;

  public final boolean showPreview;

  public final boolean showHistoryPreview;

  public final boolean splitMode;

  public ChatState(@Nullable final Integer chatId, @Nullable final Language sourceLang,
      @NonNull final Language targetLang, @Nullable final Member voiceInputBy,
      @Nullable final Member translationBy, boolean favorite, @Nullable final Integer editableItemId,
      @Nullable final Integer translatingItemId, @Nullable final Integer activeSpeechItemId,
      @Nullable final Member activeSpeechMember, boolean confirmClearAll, boolean hasConnection,
      boolean showPreview, boolean showHistoryPreview, boolean splitMode) {
    // Stores each argument as passed; unlike copy, it runs no requireParam check.
    super();
    this.chatId = chatId;
    this.sourceLang = sourceLang;
    this.targetLang = targetLang;
    this.voiceInputBy = voiceInputBy;
    this.translationBy = translationBy;
    this.favorite = favorite;
    this.editableItemId = editableItemId;
    this.translatingItemId = translatingItemId;
    this.activeSpeechItemId = activeSpeechItemId;
    this.activeSpeechMember = activeSpeechMember;
    this.confirmClearAll = confirmClearAll;
    this.hasConnection = hasConnection;
    this.showPreview = showPreview;
    this.showHistoryPreview = showHistoryPreview;
    this.splitMode = splitMode;
  }

  /** Copies the state; each set bit of {@code mask} keeps the receiver's value for that field. */
  @NonNull
  public static ChatState copy(ChatState receiver, @Nullable Integer chatId, Language sourceLang,
      Language targetLang, Member voiceInputBy, Member translationBy, boolean favorite,
      Integer editableItemId, Integer translatingItemId, Integer activeSpeechItemId,
      Member activeSpeechMember, boolean confirmClearAll, boolean hasConnection, boolean
      showPreview, boolean showHistoryPreview, boolean splitMode, int mask) {
    // Bit n keeps field n in declaration order, from bit 0 (1, chatId) to bit 14 (16384,
    // splitMode); an argument whose bit is set is ignored. Example: to change only favorite, pass
    // the new favorite with mask 32767 - 32 = 32735, and every other field comes from receiver.
    if ((mask & 1) != 0) {
      chatId = receiver.chatId;
    }

    if ((mask & 2) != 0) {
      sourceLang = receiver.sourceLang;
    }

    if ((mask & 4) != 0) {
      targetLang = receiver.targetLang;
    }

    if ((mask & 8) != 0) {
      voiceInputBy = receiver.voiceInputBy;
    }

    if ((mask & 16) != 0) {
      translationBy = receiver.translationBy;
    }

    if ((mask & 32) != 0) {
      favorite = receiver.favorite;
    }

    if ((mask & 64) != 0) {
      editableItemId = receiver.editableItemId;
    }

    if ((mask & 128) != 0) {
      translatingItemId = receiver.translatingItemId;
    }

    if ((mask & 256) != 0) {
      activeSpeechItemId = receiver.activeSpeechItemId;
    }

    if ((mask & 512) != 0) {
      activeSpeechMember = receiver.activeSpeechMember;
    }

    if ((mask & 1024) != 0) {
      confirmClearAll = receiver.confirmClearAll;
    }

    if ((mask & 2048) != 0) {
      hasConnection = receiver.hasConnection;
    }

    if ((mask & 4096) != 0) {
      showPreview = receiver.showPreview;
    }

    if ((mask & 8192) != 0) {
      showHistoryPreview = receiver.showHistoryPreview;
    }

    if ((mask & 16384) != 0) {
      splitMode = receiver.splitMode;
    }

    // Runs after the masking, so it checks the final targetLang, which is the receiver's value
    // whenever bit 4 is set.
    Checks.requireParam(targetLang, "targetLang");
    return new ChatState(chatId, sourceLang, targetLang, voiceInputBy, translationBy, favorite,
        editableItemId, translatingItemId, activeSpeechItemId, activeSpeechMember, confirmClearAll,
        hasConnection, showPreview, showHistoryPreview, splitMode);
  }

  @NonNull
  @Override
  public String toString() {
    // Lists all fifteen fields in declaration order as name=value pairs; string concatenation
    // prints null fields as "null".
    return "ChatState(chatId=" +
      this.chatId +
      ", sourceLang=" +
      this.sourceLang +
      ", targetLang=" +
      this.targetLang +
      ", voiceInputBy=" +
      this.voiceInputBy +
      ", translationBy=" +
      this.translationBy +
      ", favorite=" +
      this.favorite +
      ", editableItemId=" +
      this.editableItemId +
      ", translatingItemId=" +
      this.translatingItemId +
      ", activeSpeechItemId=" +
      this.activeSpeechItemId +
      ", activeSpeechMember=" +
      this.activeSpeechMember +
      ", confirmClearAll=" +
      this.confirmClearAll +
      ", hasConnection=" +
      this.hasConnection +
      ", showPreview=" +
      this.showPreview +
      ", showHistoryPreview=" +
      this.showHistoryPreview +
      ", splitMode=" +
      this.splitMode +
      ')';
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order as res = res * 31 + h, using 0 for a null field and
    // 1231 or 1237 for true or false, the same values Boolean.hashCode uses. Example: two states
    // that differ only in favorite differ by 6 * 31^9 before int overflow wraps the result.
    int res = 0;
    res = res * 31 + (this.chatId == null ? 0 : this.chatId.hashCode());
    res = res * 31 + (this.sourceLang == null ? 0 : this.sourceLang.hashCode());
    res = res * 31 + this.targetLang.hashCode();
    res = res * 31 + (this.voiceInputBy == null ? 0 : this.voiceInputBy.hashCode());
    res = res * 31 + (this.translationBy == null ? 0 : this.translationBy.hashCode());
    res = res * 31 + (this.favorite ? 1231 : 1237);
    res = res * 31 + (this.editableItemId == null ? 0 : this.editableItemId.hashCode());
    res = res * 31 + (this.translatingItemId == null ? 0 : this.translatingItemId.hashCode());
    res = res * 31 + (this.activeSpeechItemId == null ? 0 : this.activeSpeechItemId.hashCode());
    res = res * 31 + (this.activeSpeechMember == null ? 0 : this.activeSpeechMember.hashCode());
    res = res * 31 + (this.confirmClearAll ? 1231 : 1237);
    res = res * 31 + (this.hasConnection ? 1231 : 1237);
    res = res * 31 + (this.showPreview ? 1231 : 1237);
    res = res * 31 + (this.showHistoryPreview ? 1231 : 1237);
    res = res * 31 + (this.splitMode ? 1231 : 1237);
    return res;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // Item ids and languages are compared through Checks.areEqual, but the three Member fields are
    // compared with ==, so equal states must hold the very same Member references.
    if (this == other) return true;
    if (!(other instanceof ChatState)) return false;
    ChatState that = (ChatState) other;
    if (!(Checks.areEqual(this.chatId, that.chatId))) return false;
    if (!(Checks.areEqual(this.sourceLang, that.sourceLang))) return false;
    if (!(Checks.areEqual(this.targetLang, that.targetLang))) return false;
    if (!(this.voiceInputBy == that.voiceInputBy)) return false;
    if (!(this.translationBy == that.translationBy)) return false;
    if (!(this.favorite == that.favorite)) return false;
    if (!(Checks.areEqual(this.editableItemId, that.editableItemId))) return false;
    if (!(Checks.areEqual(this.translatingItemId, that.translatingItemId))) return false;
    if (!(Checks.areEqual(this.activeSpeechItemId, that.activeSpeechItemId))) return false;
    if (!(this.activeSpeechMember == that.activeSpeechMember)) return false;
    if (!(this.confirmClearAll == that.confirmClearAll)) return false;
    if (!(this.hasConnection == that.hasConnection)) return false;
    if (!(this.showPreview == that.showPreview)) return false;
    if (!(this.showHistoryPreview == that.showHistoryPreview)) return false;
    if (!(this.splitMode == that.splitMode)) return false;
    return true;
  }
}
