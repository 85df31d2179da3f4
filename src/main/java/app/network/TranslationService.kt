package app.network

import app.history.Translation
import app.model.LanguageState

// A translator; a null source language is identified from the text.
interface TranslationService {
    suspend fun translateText(sourceLanguage: String?, targetLanguage: String, text: String): TranslationResult
}

data class TranslationResult(val sourceCode: String, val targetCode: String, val translatedText: String)

// On-device translation.
interface SessionPolicy : TranslationService

// Translation by the online service.
interface RemoteContextProvider : TranslationService

// Translates a text with the chosen languages; force also keeps it in the history.
interface SessionUpdater {
    suspend fun updateSession(sessionId: String?, force: Boolean, state: LanguageState?): Translation
}
