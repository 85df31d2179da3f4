package app.language.download

import app.models.ModelManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// Downloads and deletes the languages' translation models; [changeCount] rises with every change of a model.
class LanguageModelRepository(private val models: ModelManager) {
    private val changes = MutableStateFlow(0)
    val changeCount: StateFlow<Int> = changes

    private val downloads = mutableMapOf<String, Job>()

    suspend fun downloadLanguage(code: String) = coroutineScope {
        // a failed download is told by the missing model below; a stopped one ends quietly. It starts at once,
        // so that the list reloaded for this change already shows the model as downloading.
        val download = launch(start = CoroutineStart.UNDISPATCHED) { runCatching { models.download(code) } }
        downloads[code] = download
        changes.value++
        try {
            download.join()
            if (download.isCancelled) return@coroutineScope
            if (!models.isModelDownloaded(code)) throw LanguageDownloadException(code)
        } finally {
            downloads.remove(code)
            changes.value++
        }
    }

    // Stops the language's download if one runs, and removes its model.
    suspend fun deleteLanguage(code: String) {
        downloads.remove(code)?.cancel(CancellationException("Download of $code stopped"))
        try {
            models.delete(code)
        } catch (error: Exception) {
            throw LanguageDeleteException(code, error)
        }
        changes.value++
    }
}

class LanguageDownloadException(code: String) : Exception("The model of $code could not be downloaded")

class LanguageDeleteException(code: String, cause: Throwable) : Exception("The model of $code could not be deleted", cause)
