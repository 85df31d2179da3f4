package app.model

data class Language(val code: String, val name: String)

// The translator's languages; a null source is detected from the text.
data class LanguageState(val source: Language?, val target: Language) {
    val sourceLanguage: Language? get() = source
    val targetLanguage: Language get() = target
}

sealed interface LanguageSelection

data object AutoSelection : LanguageSelection

data class ExplicitSelection(val code: String) : LanguageSelection

// Which language the picker chooses.
enum class ScreenRoute {
    SOURCE_SELECTION,
    TARGET_SELECTION,
}
