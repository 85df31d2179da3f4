package app.chat

import model.HistoryAction
import model.PermissionSlot
import settings.ThemeReporter
import app.model.Language

class RecorderEventHandler(val viewModel: ChatViewModel, val kind: Int) : Function1<Any?, Any?> {
    fun reduceState(p: ChatUiState): ChatUiState {
        if (kind == 7) {
            // Fresh state that keeps only the languages and the theme flag.
            return ChatUiState(
                null, null, Language("", ""), null, null, false, null, null, null, null,
                false, false, false, false, false
            ).copy(
                targetLang = p.targetLang,
                language = p.language,
                isDarkTheme = p.isDarkTheme
            )
        }
        return p.copy(isDarkTheme = (viewModel.reporter as ThemeReporter).check())
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val historyAction = p1 as HistoryAction
                val routes = historyAction.direction.ordinal
                when (routes) {
                    0 -> {
                        val second = PermissionSlot.SECOND
                        viewModel.onEvent(SpeechClick(historyAction, second))
                    }
                    1 -> {
                        val first = PermissionSlot.FIRST
                        viewModel.onEvent(SpeechClick(historyAction, first))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val handler = p1 as HistoryAction
                viewModel.onEvent(CallbackObserver(handler))
            }
            2 -> {
                val deleteAction = p1 as HistoryAction
                viewModel.onEvent(TakePictureCoroutine(deleteAction))
            }
            3 -> {
                val coroutine = p1 as HistoryAction
                viewModel.onEvent(StartCaptureCoroutine(coroutine))
            }
            5 -> {
                val restoreHistory = p1 as HistoryAction
                viewModel.onEvent(SpeechClick(restoreHistory, PermissionSlot.FIRST))
            }
            4 -> {
                val event = p1 as String
                viewModel.onEvent(SearchQueryEvent(event))
            }
            6 -> {
                val set = p1 as HistoryAction
                viewModel.onEvent(SpeechClick(set, PermissionSlot.SECOND))
            }
            else -> return reduceState(p1 as ChatUiState)
        }
        return Unit
    }
}
