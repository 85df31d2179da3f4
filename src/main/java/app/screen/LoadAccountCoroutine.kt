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
class LoadAccountCoroutine(
    val getViewModel: TranslatorViewModel,
    val qNavBackStackEntry: Language
) {
    suspend fun invoke(scope: CoroutineScope) {
        val speechSessionConnector = getViewModel.uiState.value.voiceInput
        val listener = getViewModel.speechListener

        if (!speechSessionConnector) {
            listener.startListening(qNavBackStackEntry.code).collectLatest(handleRecognized(getViewModel))
            return
        }

        withContext(Dispatchers.Main) {
            listener.stopListening()
        }
        getViewModel.updateState(UiStateUpdater.listeningStopped)
    }
}
