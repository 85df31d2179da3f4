package app.conversation

// The two people of a conversation.
enum class Member {
    FIRST,
    SECOND,
}
