package app.chat

import app.conversation.Member
import app.model.Language

fun ChatState.copy(
    chatId: Int? = this.chatId,
    sourceLang: Language? = this.sourceLang,
    targetLang: Language = this.targetLang,
    voiceInputBy: Member? = this.voiceInputBy,
    translationBy: Member? = this.translationBy,
    favorite: Boolean = this.favorite,
    editableItemId: Int? = this.editableItemId,
    translatingItemId: Int? = this.translatingItemId,
    activeSpeechItemId: Int? = this.activeSpeechItemId,
    activeSpeechMember: Member? = this.activeSpeechMember,
    confirmClearAll: Boolean = this.confirmClearAll,
    hasConnection: Boolean = this.hasConnection,
    showPreview: Boolean = this.showPreview,
    showHistoryPreview: Boolean = this.showHistoryPreview,
    splitMode: Boolean = this.splitMode,
): ChatState = ChatState.copy(
    this, chatId, sourceLang, targetLang, voiceInputBy, translationBy, favorite, editableItemId, translatingItemId,
    activeSpeechItemId, activeSpeechMember, confirmClearAll, hasConnection, showPreview, showHistoryPreview, splitMode, 0,
)
