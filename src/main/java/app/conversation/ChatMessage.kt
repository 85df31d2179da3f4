package app.conversation

import app.history.Translation

// A message of a conversation: who said it, and what it says translated into the other's language.
data class ChatMessage(val id: Int, val chatId: Int, val source: Member, val translation: Translation)
