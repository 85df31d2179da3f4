/*
 * Runs one translation request. Loading is switched on, the text is translated, and the result
 * goes into state, where it may trigger speech and then a review request. Each failure kind maps
 * to its own event, and the finally block switches loading off in every case.
 */
package app.screen

import app.api.RequestException
import app.service.ServiceException
import app.translation.TranslationFunctions
import app.translator.TranslatorViewModel
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Translates the given text and reports the result or the failure as an event.
 */
class TranslateCoroutine(
    val viewModel: TranslatorViewModel,
    val text: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.updateState(UiStateUpdater.loadingStarted)
            val translation = TranslationFunctions.translate(viewModel.translator, text)
            viewModel.updateState(ItemStateReducer(translation, 3))

            if (viewModel.settingsRepository.settings.value.autoSpeak) {
                viewModel.onAction(SpeechTranslatedText.INSTANCE)
            }

            viewModel.sendEvent(RequestReview.INSTANCE)
        } catch (exception: ServiceException) {
            viewModel.sendEvent(ServiceError)
        } catch (exception: RequestException) {
            viewModel.sendEvent(
                TranslationFailed(
                    exception.detail
                )
            )
        } catch (exception: UnknownHostException) {
            // A failed host lookup is reported as TranslationFailed with an empty detail.
            viewModel.sendEvent(TranslationFailed(""))
        } catch (exception: CancellationException) {
            // Cancellation is rethrown rather than reported, so a cancelled job sends no Undefined
            // event; the finally block still clears loading.
            throw exception
        } catch (exception: Throwable) {
            exception.printStackTrace()
            viewModel.sendEvent(Undefined.INSTANCE)
        } finally {
            viewModel.updateState(UiStateUpdater.loadingFinished)
        }
    }
}
