/*
 * Translates text on the device with ML Kit. When no source language is given, it first identifies
 * one from the text. Then, on the IO dispatcher, it requires both language models to be downloaded
 * before it builds a translator for the pair and awaits the result. suspendCoroutine bridges the
 * callback-based ML Kit tasks into the suspend function. Failures surface as
 * LanguageIdentificationException, ModelNotDownloadedException, the translator's own exception, or
 * EmptyTranslationException for a null translation.
 */
package app.translate

import app.common.EmptyTranslationException
import app.model.LanguageMapper
import app.models.ModelManager
import app.models.ModelNotDownloadedException
import app.network.OnDeviceTranslator
import app.network.TranslationResult
import com.google.android.gms.common.internal.Preconditions
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class TranslationRepository(
    private val identifierProvider: IdentifierProvider,
    private val modelStore: ModelManager,
    private val languageResolver: LanguageMapper
) : OnDeviceTranslator {

    @Throws(LanguageIdentificationException::class)
    override suspend fun translateText(
        sourceLanguage: String?,
        targetLanguage: String,
        text: String
    ): TranslationResult {
        // Without a given source language, identify it on-device first
        val finalSourceLanguage = sourceLanguage ?: when (val identification = suspendCoroutine<IdentificationResult> { continuation ->
            val identifier = identifierProvider.languageIdentifier.value
            val task = identifier.identifyLanguage(text)
            // A failure resumes normally with a wrapper rather than an exception, so the when
            // below can rethrow it as LanguageIdentificationException with the cause attached.
            task.addOnSuccessListener { continuation.resume(IdentifiedLanguage(it)) }
                .addOnFailureListener { continuation.resume(IdentificationFailure(it)) }
        }) {
            is IdentifiedLanguage -> identification.languageCode
            is IdentificationFailure -> throw LanguageIdentificationException(identification.exception)
        }

        return withContext(Dispatchers.IO) {
            // Both language models must already be on the device
            if (!modelStore.isModelDownloaded(finalSourceLanguage)) {
                // The exception carries the name that languageResolver reports for the code, not
                // the raw code.
                throw ModelNotDownloadedException(languageResolver.languageFor(finalSourceLanguage).name)
            }
            if (!modelStore.isModelDownloaded(targetLanguage)) {
                throw ModelNotDownloadedException(languageResolver.languageFor(targetLanguage).name)
            }

            val sourceLang = Preconditions.checkNotNull(finalSourceLanguage)
            val targetLang = Preconditions.checkNotNull(targetLanguage)
            val options = TranslatorOptions.Builder().setSourceLanguage(sourceLang).setTargetLanguage(targetLang).build()
            // A new client is created on each call, and the complete listener below closes it
            // whether translation succeeds or fails.
            val translator = Translation.getClient(options)

            suspendCoroutine<String?> { continuation ->
                val task = translator.translate(text)
                task.addOnSuccessListener { continuation.resume(it as String?) }
                    .addOnFailureListener { continuation.resumeWithException(it) }
                    .addOnCompleteListener { translator.close() }
            }?.let {
                // sourceCode holds the identified language when none was passed in, so callers
                // learn what was detected.
                TranslationResult(sourceCode = finalSourceLanguage,
                    targetCode = targetLanguage,
                    translatedText = it)
            } ?: throw EmptyTranslationException()
        }
    }
}
