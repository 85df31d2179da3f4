package language

import app.model.RemoteLanguageSource
import com.google.mlkit.nl.translate.TranslateLanguage

// The languages of on-device translation.
class LocaleStore : RemoteLanguageSource {
    override suspend fun loadSupportedCodes(): List<String> = TranslateLanguage.getAllLanguages()
}
