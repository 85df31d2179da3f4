package app.chat

import app.conversation.ChatMessage

// The conversation screen's events that have no Java class.

data object HideSplitEvent : UiAction()

data object FavoriteClick : UiAction()

// The history icon: the saved conversations.
data object HistoryIconClick : UiAction()

data object HideHistoryEvent : UiAction()

data class OpenMessageClick(val message: ChatMessage) : UiAction()

// Opens a message's source text for editing; null closes it.
data class SelectMessageClick(val message: ChatMessage?) : UiAction()

data class EditMessageEvent(val message: ChatMessage, val text: String) : UiAction()

data class DeleteMessageEvent(val message: ChatMessage) : UiAction()

// Copies the text.
data class ShareItemEvent(val text: String) : UiAction()

// Text typed into a search of the conversation (ChatEventDispatcher kind 4).
data class SearchQueryEvent(val query: String) : UiAction()
