package app.translate

import app.common.EmptyTranslationException
import app.language.TranslationLanguageResolver
import app.models.ModelManager
import app.models.ModelNotDownloadedException
import app.network.TranslationResult
import app.network.TranslationService
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_common.zztd
import com.google.android.gms.internal.mlkit_translate.zzpo
import com.google.android.gms.internal.mlkit_translate.zzqe
import com.google.android.gms.internal.mlkit_translate.zztp
import com.google.android.gms.internal.mlkit_translate.zzuq
import com.google.android.gms.internal.mlkit_translate.zzus
import com.google.android.gms.internal.mlkit_translate.zzxo
import com.google.mlkit.nl.translate.internal.TranslateJni
import android.os.SystemClock
import V6.J_2
import kotlinx.coroutines.withContext
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class TranslationRepository(
    private val identifierProvider: TranslationDependencies,
    private val modelStore: ModelManager,
    private val languageResolver: TranslationLanguageResolver
) : TranslationService {

    @Throws(LanguageIdentificationException::class)
    override suspend fun translateText(
        sourceLanguage: String?,
        targetLanguage: String,
        text: String
    ): TranslationResult {
        // Without a given source language, identify it on-device first
        val finalSourceLanguage = sourceLanguage ?: when (val identification = suspendCoroutine<IdentificationResult> { continuation ->
            val identifier = identifierProvider.languageIdentifier.value as X4.b_2
            Preconditions.checkNotNull(text, "Text can not be null")
            val worker = identifier.Y.get() as X4.g_2?
            Preconditions.checkState(worker != null, "LanguageIdentification has been closed")
            val isModelLoaded = (worker!!.c as AtomicBoolean).get()
            val identifyCall = X4.f_2(identifier, worker, text, !isModelLoaded)
            val token = identifier.Z.token
            val task = worker.a(identifier.X, identifyCall, token)
            task.addOnSuccessListener { continuation.resume(IdentifiedLanguage(it)) }
                .addOnFailureListener { continuation.resume(IdentificationFailure(it)) }
        }) {
            is IdentifiedLanguage -> identification.languageCode
            is IdentificationFailure -> throw LanguageIdentificationException(identification.exception)
        }

        return withContext(J_2.a) {
            // Both language models must already be on the device
            if (!modelStore.isModelDownloaded(finalSourceLanguage)) {
                throw ModelNotDownloadedException(languageResolver.getLanguage(finalSourceLanguage).name)
            }
            if (!modelStore.isModelDownloaded(targetLanguage)) {
                throw ModelNotDownloadedException(languageResolver.getLanguage(targetLanguage).name)
            }

            val sourceLang = Preconditions.checkNotNull(finalSourceLanguage)
            val targetLang = Preconditions.checkNotNull(targetLanguage)
            val options = Y4.d_2(sourceLang, targetLang, null)
            val translatorFactory = U4.i_2.c().a(Z4.a_2::class.java) as Z4.a_2
            val languagePairBuilder = zzuq()
            languagePairBuilder.zza(sourceLang)
            languagePairBuilder.zzb(targetLang)
            val languagePair = languagePairBuilder.zzc()
            val logger = translatorFactory.b.a(languagePair)
            val translator = Z4.b_2(
                translatorFactory.a.get(options) as TranslateJni,
                logger,
                translatorFactory.d.a.get() as Executor,
                translatorFactory.e
            )
            val closeTask = i.f_2(translator, 15)
            val cleaner = translatorFactory.f
            val cleanerTag = zztd.zzb("common")
            translator.Y = U4.c_2(translator, cleaner.a, closeTask, cleanerTag)
            val jniReference = translator.x
            ((jniReference.get() as TranslateJni).b as AtomicInteger).incrementAndGet()
            val translatorLogger = translator.y
            val eventOptions = zzpo().zzd()
            val createEvent = zztp()
            createEvent.zze(translatorLogger.z as zzus)
            createEvent.zzb(eventOptions)
            translatorLogger.d(createEvent, zzqe.ON_DEVICE_TRANSLATOR_CREATE)
            translatorFactory.c.a.zza(zzxo.zza)

            suspendCoroutine<String?> { continuation ->
                Preconditions.checkNotNull(text, "Input can't be null")
                val jni: U4.l_2? = jniReference.get() as TranslateJni?
                Preconditions.checkState(jni != null, "Translator has been closed")
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val isFirstRun = !(jni!!.c as AtomicBoolean).get()
                val translateCall = G.b_2(jni, text, 6)
                val token = translator.X.token
                val task = jni.a(translator.z, translateCall, token)
                    .addOnCompleteListener(Z4.k_2(translator, text, isFirstRun, elapsedRealtime))
                task.addOnSuccessListener { continuation.resume(it as String?) }
                    .addOnFailureListener { continuation.resumeWithException(it) }
            }?.let {
                TranslationResult(sourceCode = finalSourceLanguage,
                    targetCode = targetLanguage,
                    translatedText = it)
            } ?: throw EmptyTranslationException()
        }
    }
}
