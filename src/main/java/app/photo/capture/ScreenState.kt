package app.photo.capture

import app.model.Language

// The photo screen: the target language, the last source language, and the language picker.
data class ScreenState(
    val isLoading: Boolean,
    val targetLanguage: Language,
    val sourceLanguage: Language?,
    val showLanguagePicker: Boolean,
    val mode: ScreenMode,
)

enum class ScreenMode {
    INITIAL,
}
