package app.network

import app.consent.ConsentSource
import app.entitlement.EntitlementStore
import app.history.HistoryEventSink
import app.history.RemoteTranslationDataSource
import app.history.Translation
import app.model.LanguageRepo
import app.model.LanguageState
import app.repository.TranslationException
import app.settings.SpeechSettings
import app.camera.ui.Checks
import app.util.readLanguageState

internal class SessionFetcher(
    private val localTarget: LanguageRepo,
    private val consentSource: ConsentSource,
    private val foregroundPolicy: SessionPolicy,
    private val backgroundPolicy: RemoteContextProvider,
    private val dataSource: RemoteTranslationDataSource,
    private val sink: HistoryEventSink,
    private val settings: SpeechSettings,
    private val store: EntitlementStore
) : SessionUpdater {
    @Throws(TranslationException::class)
    override suspend fun updateSession(sessionId: String?, force: Boolean, state: LanguageState?): Translation {
        val connected = store.isConnected()
        val premium = settings.state.value.premium
        val s = state ?: localTarget.readLanguageState()
        // The second provider is used only when connected and either consent is inactive or premium is set
        val policy = if (connected && (!consentSource.isActive() || premium)) {
            backgroundPolicy
        } else {
            foregroundPolicy
        }

        val response = policy.translateText(s.sourceLanguage?.code, s.targetLanguage.code, sessionId.orEmpty())
        val result = Checks.buildTranslation(sink, response.translatedText, response.sourceCode, sessionId, response.targetCode, System.currentTimeMillis(), false, s.sourceLanguage == null)

        return if (force) {
            dataSource.save(result)
        } else {
            result
        }
    }
}
