/*
 * Toggles voice input from uiState.voiceInput. When it is off, recognized speech for the language
 * is collected; when it is on, the listener is stopped on the main thread and state marks
 * listening as stopped.
 */
package app.screen

import app.model.Language
import app.translator.TranslatorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/**
 * Starts listening for speech input, or stops it when it is already running.
 */
class VoiceInputCoroutine(
    val viewModel: TranslatorViewModel,
    val language: Language
) {
    suspend fun invoke(scope: CoroutineScope) {
        val listening = viewModel.uiState.value.voiceInput
        val listener = viewModel.speechListener

        if (!listening) {
            // collectLatest suspends here until the flow completes or the scope is cancelled.
            listener.startListening(language.code).collectLatest(handleRecognized(viewModel))
            return
        }

        withContext(Dispatchers.Main) {
            listener.stopListening()
        }
        viewModel.updateState(UiStateUpdater.listeningStopped)
    }
}
