package app.chat

// One class serves several toolbar actions; 'kind' selects which event is sent.
class ToolbarActionLambda(val viewModel: ChatViewModel, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        val kind = this.kind
        val viewModel = this.viewModel
        val sourceLang = SourceLangClick.instance
        val targetLang = TargetLangClick.instance
        val swapLang = SwapLangClick.instance
        val events = viewModel

        when (kind) {
            0 -> events.onEvent(BackPressed.instance)
            1 -> events.onEvent(HistoryClick.instance)
            2 -> events.onEvent(HideHistoryEvent)
            3 -> events.onEvent(PreviewClick.instance)
            4 -> events.onEvent(HideSplitEvent)
            5 -> events.onEvent(HistoryIconClick)
            6 -> events.onEvent(FavoriteClick)
            7 -> events.onEvent(sourceLang)
            8 -> events.onEvent(targetLang)
            9 -> events.onEvent(swapLang)
            10 -> events.onEvent(SplitModeClick(true))
            11 -> events.onEvent(SplitModeClick(false))
            12 -> events.onEvent(sourceLang)
            13 -> events.onEvent(targetLang)
            else -> events.onEvent(swapLang)
        }
    }
}
