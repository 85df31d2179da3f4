/*
 * Uploads the image file with the chosen source language, sends the result to the endpoint, and
 * then navigates to the translation; each known failure becomes its own error effect.
 */
package app.upload

import android.net.Uri
import app.models.ModelNotDownloadedException
import app.translate.LanguageIdentificationException
import app.navigation.TranslationDestination
import app.remote.send
import app.speech.UploadException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class UploadJob(
    private val viewModel: UploadViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val uri = Uri.fromFile(viewModel.fileSource.file).toString()
            // The code is null when no source language is selected.
            val lang = viewModel.state.value.sourceLang?.code
            val payload = viewModel.uploader.upload(lang, uri)
            val res = viewModel.endpoint.send(payload)
            viewModel.sendEffect(NavigateEvent(TranslationDestination(res.id, true)))
        } catch (e: UploadException) {
            e.printStackTrace()
            viewModel.sendEffect(ImageRecognitionEvent.INSTANCE)
        } catch (e: LanguageIdentificationException) {
            e.printStackTrace()
            viewModel.sendEffect(LanguageDetectionEvent.INSTANCE)
        } catch (e: ModelNotDownloadedException) {
            e.printStackTrace()
            viewModel.sendEffect(NoModelEvent(e.detail))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            viewModel.sendEffect(UndefinedEvent.INSTANCE)
        } finally {
            // Runs after success or any failure, clearing both the cropping and recognizing flags.
            viewModel.updateState(StateUpdater(3))
        }
    }
}
