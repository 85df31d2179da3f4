/*
 * Turns a callback argument into a ChatViewModel event, with the integer kind fixed at
 * construction choosing which one. Kinds 0 to 6 cast the argument to ChatMessage, or to String for
 * kind 4, send one event and return Unit. Any other kind casts the argument to ChatState and
 * returns the result of reduceState.
 */
package app.chat

import app.conversation.ChatMessage
import app.conversation.Member
import app.model.Language

class ChatEventDispatcher(val viewModel: ChatViewModel, val kind: Int) : Function1<Any?, Any?> {
    fun reduceState(state: ChatState): ChatState {
        // Only kind 7 resets the state; every other kind gets the same state back unchanged.
        if (kind == 7) {
            // Fresh state that keeps only the languages and the connection flag.
            return ChatState(
                null, null, Language("", ""), null, null, false, null, null, null, null,
                false, false, false, false, false
            ).copy(
                targetLang = state.targetLang,
                sourceLang = state.sourceLang,
                hasConnection = state.hasConnection
            )
        }
        return state
    }

    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                // An argument of any other type makes the cast throw ClassCastException.
                val message = argument as ChatMessage
                val sourceOrdinal = message.source.ordinal
                // The speech click goes to the opposite member: source ordinal 0 sends SECOND and
                // ordinal 1 sends FIRST. Any other ordinal throws.
                when (sourceOrdinal) {
                    0 -> {
                        viewModel.onEvent(SpeechClick(message, Member.SECOND))
                    }
                    1 -> {
                        viewModel.onEvent(SpeechClick(message, Member.FIRST))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val message = argument as ChatMessage
                viewModel.onEvent(ShareItemEvent(message.translation.translatedText))
            }
            2 -> {
                val message = argument as ChatMessage
                viewModel.onEvent(DeleteMessageEvent(message))
            }
            3 -> {
                val message = argument as ChatMessage
                viewModel.onEvent(SelectMessageClick(message))
            }
            5 -> {
                val message = argument as ChatMessage
                viewModel.onEvent(SpeechClick(message, Member.FIRST))
            }
            4 -> {
                val query = argument as String
                viewModel.onEvent(SearchQueryEvent(query))
            }
            6 -> {
                val message = argument as ChatMessage
                viewModel.onEvent(SpeechClick(message, Member.SECOND))
            }
            else -> return reduceState(argument as ChatState)
        }
        // Every event-sending kind returns Unit rather than a state.
        return Unit
    }
}
