/*
 * Maps a fixed index to one translator UI event and sends it to the view model when invoked with
 * no arguments.
 */
package app.screen

import app.translator.TranslatorViewModel
import kotlin.jvm.internal.Lambda

/**
 * Sends the event selected by [index] to [eventChannel].
 */
class EventDispatchLambda(
    val eventChannel: TranslatorViewModel,
    val index: Int,
) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        val e = eventChannel
        // Indices 0 to 10 pick one event each, such as 3 for a swap; any other index, negative
        // ones included, sends FullscreenTranslation.
        when (index) {
            0 -> e.send(HistoryClick.INSTANCE)
            1 -> e.send(SourceLangClick.INSTANCE)
            2 -> e.send(TargetLangClick.INSTANCE)
            3 -> e.send(SwapLangClick.INSTANCE)
            4 -> e.send(PasteClick.INSTANCE)
            5 -> e.send(ClearClick.INSTANCE)
            6 -> e.send(SpeechSourceText.INSTANCE)
            7 -> e.send(TranslateClick.INSTANCE)
            8 -> e.send(SpeechTranslatedText.INSTANCE)
            9 -> e.send(CopyTranslation.INSTANCE)
            10 -> e.send(FavoriteTranslation.INSTANCE)
            else -> e.send(FullscreenTranslation.INSTANCE)
        }
    }
}
