package testing

import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import kotlinx.coroutines.tasks.await

// The on-device translation model of [code], downloaded as the language picker does.
suspend fun downloadModel(code: String) {
    RemoteModelManager.getInstance().download(TranslateRemoteModel.Builder(code).build(), DownloadConditions.Builder().build()).await()
}
