package app.conversation

// The two people of a conversation.
enum class Member {
    FIRST,
    SECOND;

    fun isFirst() = this == FIRST

    // The other person.
    fun other() = if (isFirst()) SECOND else FIRST
}
