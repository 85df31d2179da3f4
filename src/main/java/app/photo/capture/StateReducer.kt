/*
 * Copies the source and target languages from a LanguageState into one of four state types chosen
 * by kind: 0 is ScreenState, 1 is ChatState, 2 is CropperState, and anything else is
 * TranslatorState.
 */
package app.photo.capture

import app.chat.ChatState
import app.chat.copy
import app.model.LanguageState
import app.screen.TranslatorState
import app.screen.copy
import app.upload.CropperState
import app.upload.copy

class StateReducer(
    private val update: LanguageState,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The state must match the type for this kind, or the cast throws ClassCastException. All
     * other fields are kept by copy.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> (state as ScreenState).copy(
            targetLanguage = update.targetLanguage,
            sourceLanguage = update.sourceLanguage,
        )
        1 -> (state as ChatState).copy(
            sourceLang = update.sourceLanguage,
            targetLang = update.targetLanguage,
        )
        2 -> (state as CropperState).copy(
            sourceLang = update.sourceLanguage,
            targetLang = update.targetLanguage,
        )
        else -> (state as TranslatorState).copy(
            sourceLang = update.sourceLanguage,
            targetLang = update.targetLanguage,
        )
    }
}
