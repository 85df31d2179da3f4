package app.model

import app.conversation.ChatMessage

// A kept conversation as its history lists it: its latest message and how many it has.
data class HistoryItem(val id: Int, val isFavorite: Boolean, val messagesCount: Int, val lastMessage: ChatMessage)
