/*
 * Maps a numeric kind to one ChatViewModel event and sends it when invoked, so one class supplies
 * many toolbar click handlers.
 */
package app.chat

// One class serves several toolbar actions; 'kind' selects which event is sent.
class ToolbarActionLambda(val viewModel: ChatViewModel, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        val sourceLang = SourceLangClick.instance
        val targetLang = TargetLangClick.instance
        val swapLang = SwapLangClick.instance

        // Several kinds share an event: 7 and 12 send SourceLangClick, 8 and 13 send
        // TargetLangClick, and 9 plus any unlisted kind send SwapLangClick.
        when (kind) {
            0 -> viewModel.onEvent(BackPressed.instance)
            1 -> viewModel.onEvent(HistoryClick.instance)
            2 -> viewModel.onEvent(HideHistoryEvent)
            3 -> viewModel.onEvent(PreviewClick.instance)
            4 -> viewModel.onEvent(HideSplitEvent)
            5 -> viewModel.onEvent(HistoryIconClick)
            6 -> viewModel.onEvent(FavoriteClick)
            7 -> viewModel.onEvent(sourceLang)
            8 -> viewModel.onEvent(targetLang)
            9 -> viewModel.onEvent(swapLang)
            // Kinds 10 and 11 build a new SplitModeClick on each call, with true and false
            // respectively.
            10 -> viewModel.onEvent(SplitModeClick(true))
            11 -> viewModel.onEvent(SplitModeClick(false))
            12 -> viewModel.onEvent(sourceLang)
            13 -> viewModel.onEvent(targetLang)
            else -> viewModel.onEvent(swapLang)
        }
    }
}
