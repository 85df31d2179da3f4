package app.upload

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.image.FileSource
import app.image.ImageFileSource
import app.language.data.LanguageRepository
import app.model.Language
import app.model.LanguageRepo
import app.navigation.LanguageDestination
import app.network.Endpoint
import app.speech.Uploader
import app.translate.EventChannel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadViewModel(
    val ioDispatcher: CoroutineDispatcher,
    val languageRepo: LanguageRepo,
    val fileSource: FileSource,
    val uploader: Uploader,
    val endpoint: Endpoint
) : EventChannel<UploadState, UploadEvent, UploadEffect>() {
    init {
        updateState { copy(understanding = Uri.fromFile((fileSource as ImageFileSource).file).toString()) }
        viewModelScope.launch(ioDispatcher, block = InitialLoadJob(this))
    }

    override fun createInitialState(): UploadState {
        return UploadState("", false, false, null, Language("", ""), 0)
    }

    override suspend fun handleEvent(event: UploadEvent) {
        when (event) {
            UploadEvent.Unused -> Unit
            UploadEvent.Rotate -> updateState(StateUpdater(1))
            UploadEvent.Crop -> updateState(StateUpdater(0))
            UploadEvent.SelectSourceLanguage -> setEffect(UploadEffect.Navigate(LanguageDestination(true)))
            UploadEvent.SelectTargetLanguage -> setEffect(UploadEffect.Navigate(LanguageDestination(false)))
            UploadEvent.SwapLanguages -> loadPreview()
            is UploadEvent.Upload -> {
                updateState(StateUpdater(2))
                withContext(ioDispatcher, UploadJob(this))
            }
            else -> Unit
        }
    }

    // Swaps the source and target languages in the repository.
    suspend fun loadPreview() {
        val source = state.value.sourceLang ?: return
        val target = state.value.targetLang
        (languageRepo as LanguageRepository).setTargetLanguage(source)
        (languageRepo as LanguageRepository).setSourceLanguage(target)
    }
}
