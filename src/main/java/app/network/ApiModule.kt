/*
 * Koin module that wires up translation as lazily created singletons. One shared Json, set to skip
 * unknown keys, feeds the Retrofit converter that builds TranslateApi, which TranslateClient then
 * receives. TranslateClient and TranslationRepository are published under the OnlineTranslator and
 * OnDeviceTranslator interfaces, and SessionFetcher resolves eight dependencies and is exposed as
 * TextTranslator.
 */
package app.network

import app.api.TranslateApi
import app.api.TranslateClient
import app.models.ModelManager
import app.translate.IdentifierProvider
import app.translate.TranslationRepository
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.koin.dsl.bind
import retrofit2.Retrofit

val ApiModule = org.koin.dsl.module {
    // Response fields the models do not declare are skipped instead of failing the decode.
    single { Json { ignoreUnknownKeys = true } }

    single {
        val json = get<Json>()
        // The base URL comes from the TRANSLATE_URL Koin property and falls back to the default
        // when it is unset; Retrofit rejects a base URL that does not end in a slash.
        Retrofit.Builder()
            .baseUrl(getProperty(TRANSLATE_URL, "https://translate.google.com/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(TranslateApi::class.java)
    }

    single {
        TranslateClient(get())
    } bind OnlineTranslator::class

    single {
        TranslationRepository(get(), get(), get())
    } bind OnDeviceTranslator::class

    single {
        IdentifierProvider()
    }

    single { ModelManager() }

    single {
        // Each get() resolves by its constructor parameter type, so each of the eight types needs
        // a definition in a loaded module.
        SessionFetcher(get(), get(), get(), get(), get(), get(), get(), get())
    } bind TextTranslator::class
}

// The setting that points the online translation at another server.
const val TRANSLATE_URL = "translate_url"
