package app.upload

import android.net.Uri
import app.api.ApiException
import app.connectivity.ConnectionException
import app.image.ImageFileSource
import app.navigation.ResultDestination
import app.remote.send
import app.speech.UploadException
import kotlinx.coroutines.CoroutineScope

internal class UploadJob(
    private val viewModel: UploadViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val uri = Uri.fromFile((viewModel.fileSource as ImageFileSource).file).toString()
            val lang = viewModel.state.value.sourceLang?.code
            val payload = viewModel.uploader.upload(lang, uri)
            val res = viewModel.endpoint.send(payload)
            viewModel.setEffect(UploadEffect.Navigate(ResultDestination(true, res.id)))
        } catch (e: UploadException) {
            e.printStackTrace()
            viewModel.setEffect(UploadEffect.UploadFailed)
        } catch (e: ConnectionException) {
            e.printStackTrace()
            viewModel.setEffect(UploadEffect.NetworkError)
        } catch (e: ApiException) {
            e.printStackTrace()
            viewModel.setEffect(UploadEffect.ShowError(e.error))
        } catch (e: Throwable) {
            e.printStackTrace()
            viewModel.setEffect(UploadEffect.UnknownError)
        } finally {
            viewModel.updateState(StateUpdater(3))
        }
    }
}
