/*
 * Binds one message to one action so a click handler needs no arguments; for example kind 0
 * forwards even a null message while kind 5 drops it.
 */
package app.chat

import app.model.ChatMessage

/** Passes [message] to [onAction]; kinds 4 and above skip a missing message. */
class ItemCallback : () -> Unit {
    private val kind: Int
    private val onAction: (ChatMessage?) -> Unit
    private val message: ChatMessage?

    constructor(onAction: (ChatMessage?) -> Unit, message: ChatMessage?, kind: Int) {
        this.kind = kind
        this.onAction = onAction
        this.message = message
    }

    /**
     * Sets the same three fields as the other constructor with the first two parameters swapped,
     * so the argument order at the call site picks the overload.
     */
    constructor(message: ChatMessage?, onAction: (ChatMessage?) -> Unit, kind: Int) {
        this.kind = kind
        this.message = message
        this.onAction = onAction
    }

    override fun invoke() {
        when (kind) {
            0 -> onAction(message)
            1 -> onAction(message)
            2 -> onAction(message)
            3 -> onAction(message)
            4 -> if (message != null) {
                onAction(message)
            }
            else -> if (message != null) {
                onAction(message)
            }
        }
    }
}
