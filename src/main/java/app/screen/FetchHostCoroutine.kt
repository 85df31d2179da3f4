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
class FetchHostCoroutine(
    val getViewModel: TranslatorViewModel,
    val qNavBackStackEntry: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        try {
            getViewModel.updateState(UiStateUpdater.loadingStarted)
            val translation = TranslationFunctions.translate(getViewModel.network, qNavBackStackEntry)
            getViewModel.updateState(ItemStateReducer(translation, 3))

            if (getViewModel.settingsRepository.settings.value.autoSpeak) {
                getViewModel.onAction(SpeechTranslatedText.INSTANCE)
            }

            getViewModel.sendEvent(RequestReview.INSTANCE)
        } catch (exception: ServiceException) {
            getViewModel.sendEvent(ServiceError)
        } catch (exception: RequestException) {
            getViewModel.sendEvent(
                EventDispatcher(
                    exception.detail
                )
            )
        } catch (exception: UnknownHostException) {
            getViewModel.sendEvent(EventDispatcher(""))
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            exception.printStackTrace()
            getViewModel.sendEvent(Undefined.INSTANCE)
        } finally {
            getViewModel.updateState(UiStateUpdater.loadingFinished)
        }
    }
}
