package app.chat

import app.conversation.ChatMessage
import app.conversation.Member
import app.model.Language

class RecorderEventHandler(val viewModel: ChatViewModel, val kind: Int) : Function1<Any?, Any?> {
    fun reduceState(p: ChatState): ChatState {
        if (kind == 7) {
            // Fresh state that keeps only the languages and the theme flag.
            return ChatState(
                null, null, Language("", ""), null, null, false, null, null, null, null,
                false, false, false, false, false
            ).copy(
                targetLang = p.targetLang,
                sourceLang = p.sourceLang,
                hasConnection = p.hasConnection
            )
        }
        return p
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val historyAction = p1 as ChatMessage
                val routes = historyAction.source.ordinal
                when (routes) {
                    0 -> {
                        val second = Member.SECOND
                        viewModel.onEvent(SpeechClick(historyAction, second))
                    }
                    1 -> {
                        val first = Member.FIRST
                        viewModel.onEvent(SpeechClick(historyAction, first))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val handler = p1 as ChatMessage
                viewModel.onEvent(ShareItemEvent(handler.translation.translatedText))
            }
            2 -> {
                val deleteAction = p1 as ChatMessage
                viewModel.onEvent(DeleteMessageEvent(deleteAction))
            }
            3 -> {
                val coroutine = p1 as ChatMessage
                viewModel.onEvent(SelectMessageClick(coroutine))
            }
            5 -> {
                val restoreHistory = p1 as ChatMessage
                viewModel.onEvent(SpeechClick(restoreHistory, Member.FIRST))
            }
            4 -> {
                val event = p1 as String
                viewModel.onEvent(SearchQueryEvent(event))
            }
            6 -> {
                val set = p1 as ChatMessage
                viewModel.onEvent(SpeechClick(set, Member.SECOND))
            }
            else -> return reduceState(p1 as ChatState)
        }
        return Unit
    }
}
