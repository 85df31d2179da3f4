package app.network

import app.history.Translation
import app.model.LanguageState

// A translator; a null source language is identified from the text.
interface TranslationService {
    suspend fun translateText(sourceLanguage: String?, targetLanguage: String, text: String): TranslationResult
}

data class TranslationResult(val sourceCode: String, val targetCode: String, val translatedText: String)

// On-device translation.
interface OnDeviceTranslator : TranslationService

// Translation by the online service.
interface OnlineTranslator : TranslationService

// Translates a text with the chosen languages (or the given ones); save also keeps it in the history.
interface TextTranslator {
    suspend fun translate(text: String?, save: Boolean, languages: LanguageState?): Translation
}
