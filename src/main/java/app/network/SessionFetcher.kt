/*
 * Translates one text per call by choosing either the online or the on-device translator, wrapping
 * the response into a Translation, and optionally saving it to history. The choice depends on
 * connectivity from EntitlementStore, the premium flag in SpeechSettings and the consent state.
 */
package app.network

import app.consent.ConsentSource
import app.entitlement.EntitlementStore
import app.history.LanguageResolver
import app.history.HistoryDataSource
import app.history.Translation
import app.model.LanguageRepo
import app.model.LanguageState
import app.repository.TranslationException
import app.settings.SpeechSettings
import app.camera.ui.Checks
import app.util.readLanguageState

internal class SessionFetcher(
    private val languageRepo: LanguageRepo,
    private val consentSource: ConsentSource,
    private val onDeviceTranslator: OnDeviceTranslator,
    private val onlineTranslator: OnlineTranslator,
    private val dataSource: HistoryDataSource,
    private val sink: LanguageResolver,
    private val settings: SpeechSettings,
    private val store: EntitlementStore
) : TextTranslator {
    @Throws(TranslationException::class)
    override suspend fun translate(text: String?, save: Boolean, languages: LanguageState?): Translation {
        val connected = store.isConnected()
        val premium = settings.state.value.premium
        // Languages passed in take priority; null falls back to the state stored in languageRepo.
        val chosen = languages ?: languageRepo.readLanguageState()
        // The second provider is used only when connected and either consent is inactive or premium is set
        val translator = if (connected && (!consentSource.isActive() || premium)) {
            onlineTranslator
        } else {
            // This branch runs when offline whatever premium is, or when connected with consent
            // active and premium false.
            onDeviceTranslator
        }

        // A null text is sent as an empty string, and the source code is null when no source
        // language is set.
        val response = translator.translateText(chosen.sourceLanguage?.code, chosen.targetLanguage.code, text.orEmpty())
        // The last argument is true only when no source language was chosen, and the timestamp is
        // wall-clock milliseconds taken after the reply.
        val result = Checks.buildTranslation(sink, response.translatedText, response.sourceCode, text, response.targetCode, System.currentTimeMillis(), false, chosen.sourceLanguage == null)

        return if (save) {
            // When saving, the caller gets whatever save returns, not the built result.
            dataSource.save(result)
        } else {
            result
        }
    }
}
