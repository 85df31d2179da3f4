package app.api

import app.network.OnlineTranslator
import app.network.TranslationResult
import app.repository.TranslationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import retrofit2.HttpException

// Translates with the online service. Its answer holds the translated sentences first
// and the source language, identified or given, third.
class TranslateClient(private val api: TranslateApi) : OnlineTranslator {
    override suspend fun translateText(sourceLanguage: String?, targetLanguage: String, text: String): TranslationResult {
        val response = try {
            api.translate(sourceLanguage ?: "auto", targetLanguage, text)
        } catch (exception: HttpException) {
            throw RequestException(exception.message())
        }
        val sentences = response[0].jsonArray.joinToString("") { (it as JsonArray)[0].jsonPrimitive.content }
        return TranslationResult(response[2].jsonPrimitive.content, targetLanguage, sentences)
    }
}

// A failed request, with what the service said.
open class RequestException(val detail: String) : TranslationException(detail)
