package app.screen

import kotlin.jvm.internal.Lambda

/**
 * Sends the event selected by [index] to [eventChannel].
 */
class EventDispatchLambda(
    val eventChannel: AppBarState,
    val index: Int,
) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        val e = eventChannel
        when (index) {
            0 -> e.send(HistoryClick)
            1 -> e.send(SourceLangClick)
            2 -> e.send(TargetLangClick)
            3 -> e.send(SwapLangClick)
            4 -> e.send(PasteClick)
            5 -> e.send(ClearClick)
            6 -> e.send(SpeechSourceText)
            7 -> e.send(TranslateClick)
            8 -> e.send(SpeechTranslatedText)
            9 -> e.send(CopyTranslation)
            10 -> e.send(FavoriteTranslation)
            else -> e.send(FullscreenTranslation)
        }
    }
}
