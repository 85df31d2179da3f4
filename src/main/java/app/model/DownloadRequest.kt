package app.model

// A language of the picker with the state of its on-device model.
data class DownloadRequest(
    val language: Language,
    val selected: Boolean,
    val installed: Boolean,
    val installing: Boolean,
)

data class LanguageSuggestions(val recents: List<DownloadRequest>, val recommended: List<DownloadRequest>)
