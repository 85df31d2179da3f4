package app.models

import app.api.RequestException
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import kotlinx.coroutines.tasks.await

// The on-device translation models: which are on the device, and the downloads running.
class ModelManager {
    private val manager = RemoteModelManager.getInstance()

    suspend fun isModelDownloaded(code: String): Boolean = manager.isModelDownloaded(model(code)).await()

    fun isDownloading(code: String): Boolean = code in downloading

    suspend fun download(code: String) {
        downloading += code
        try {
            manager.download(model(code), DownloadConditions.Builder().build()).await()
        } finally {
            downloading -= code
        }
    }

    suspend fun delete(code: String) {
        manager.deleteDownloadedModel(model(code)).await()
    }

    private fun model(code: String) = TranslateRemoteModel.Builder(code).build()

    companion object {
        private val downloading: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    }
}

// The detail is the name of the language whose model is missing.
class ModelNotDownloadedException(languageName: String) : RequestException(languageName)
