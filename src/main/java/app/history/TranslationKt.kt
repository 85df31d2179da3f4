package app.history

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Translation.copy(
    id: Int = this.id,
    autoDetected: Boolean = this.autoDetected,
    sourceText: String = this.sourceText,
    favorite: Boolean = this.favorite,
    historyHidden: Boolean = this.historyHidden,
): Translation = Translation(id, sourceLanguage, targetLanguage, autoDetected, sourceText, translatedText, time, formattedTime, favorite, historyHidden)

// How a translation's time is shown.
fun formatTime(time: Long): String = SimpleDateFormat("d MMM yyyy, HH:mm", Locale.getDefault()).format(Date(time))
