/*
 * Drives the upload screen: it records the image file's URI, keeps the selected languages in sync,
 * and turns view events into state changes or effects. Rotate and crop clicks transform state
 * through StateUpdater codes, language clicks emit navigation effects, and a cropped image marks
 * recognition as running and then runs UploadJob.
 */
package app.upload

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.image.FileSource
import app.model.Language
import app.model.LanguageRepo
import app.navigation.LanguageDestination
import app.network.Endpoint
import app.speech.Uploader
import app.base.EventChannel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadViewModel(
    val ioDispatcher: CoroutineDispatcher,
    val languageRepo: LanguageRepo,
    val fileSource: FileSource,
    val uploader: Uploader,
    val endpoint: Endpoint
) : EventChannel<CropperState, ViewEvent, UploadEvent>() {
    init {
        updateState { copy(outputUri = Uri.fromFile(fileSource.file).toString()) }
        // Started on the IO dispatcher so that loading and collecting languages stay off the
        // caller's thread.
        viewModelScope.launch(ioDispatcher, block = InitialLoadJob(this))
    }

    override fun createInitialState(): CropperState {
        return CropperState("", false, false, null, Language("", ""), 0)
    }

    override suspend fun handleEvent(event: ViewEvent) {
        when (event) {
            LaunchedEvent.INSTANCE -> Unit
            RotateClickEvent.INSTANCE -> updateState(StateUpdater(1))
            CropClickEvent.INSTANCE -> updateState(StateUpdater(0))
            SourceLangClickEvent.INSTANCE -> sendEffect(NavigateEvent(LanguageDestination(true)))
            TargetLangClickEvent.INSTANCE -> sendEffect(NavigateEvent(LanguageDestination(false)))
            SwapLangClickEvent.INSTANCE -> swapLanguages()
            ImageCroppedEvent.INSTANCE -> {
                updateState(StateUpdater(2))
                // Event handling suspends until the upload finishes, because withContext waits for
                // UploadJob to return.
                withContext(ioDispatcher, UploadJob(this))
            }
            else -> Unit
        }
    }

    // Swaps the source and target languages in the repository.
    suspend fun swapLanguages() {
        // Returns without any change when no source language is selected.
        val source = state.value.sourceLang ?: return
        val target = state.value.targetLang
        languageRepo.persistLanguage(source)
        languageRepo.updateSelectedLanguage(target)
    }
}
