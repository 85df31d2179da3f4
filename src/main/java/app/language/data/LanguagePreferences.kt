/*
 * Stores the source and target language choices in a private SharedPreferences file named
 * "language". Every read and write runs on the IO dispatcher. When a key has never been set, the
 * read builds a default from the speech settings' preferred locale and writes it back, so later
 * reads return the same value. The source is kept as the string "auto" or a plain language code,
 * and the target is always a plain code.
 */
package app.language.data

import android.content.Context
import app.model.AutoSelection
import app.model.ExplicitSelection
import app.model.LanguageSelection
import app.model.LanguageStorage
import app.settings.SpeechSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LanguagePreferences(
    context: Context,
    private val speechSettings: SpeechSettings
) : LanguageStorage {

    private val prefs = context.getSharedPreferences("language", Context.MODE_PRIVATE)

    override suspend fun readSourceLanguage(): LanguageSelection {
        return withContext(Dispatchers.IO) {
            // A stored "auto" becomes AutoSelection, and any other string becomes an
            // ExplicitSelection, even an empty one. Only a missing key falls through to
            // writeDefaultSourceLanguage.
            prefs.getString("source", null)
                ?.let { sourceLanguage ->
                    when (sourceLanguage) {
                        "auto" -> AutoSelection
                        else -> ExplicitSelection(sourceLanguage)
                    }
                } ?: writeDefaultSourceLanguage()
        }
    }

    override suspend fun writeSourceLanguage(selection: LanguageSelection) {
        val code = when (selection) {
            AutoSelection -> "auto"
            is ExplicitSelection -> selection.code
        }
        withContext(Dispatchers.IO) {
            // apply() writes to disk in the background, but the in-memory preferences change at
            // once, so a read right after sees the new value.
            prefs.edit().putString("source", code).apply()
        }
    }

    override suspend fun readTargetLanguage(): String {
        return withContext(Dispatchers.IO) {
            prefs.getString("target", null) ?: writeDefaultTargetLanguage()
        }
    }

    override suspend fun writeTargetLanguage(code: String) {
        withContext(Dispatchers.IO) {
            prefs.edit().putString("target", code).apply()
        }
    }

    private suspend fun writeDefaultSourceLanguage(): ExplicitSelection {
        val devicePreference = speechSettings.preferredLocale.value.lang
        val selection = ExplicitSelection(devicePreference)
        writeSourceLanguage(selection)
        return selection
    }

    private suspend fun writeDefaultTargetLanguage(): String {
        val devicePreference = speechSettings.preferredLocale.value.lang
        // A locale lang of "en" gives "es", and "fr" gives "en", so the default target is never
        // the same language as an English device.
        val result = if (devicePreference.startsWith("en")) "es" else "en"
        withContext(Dispatchers.IO) {
            prefs.edit().putString("target", result).apply()
        }
        return result
    }
}
