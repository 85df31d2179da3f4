package app.languages

/**
 * Sends the confirm/deny event picked by [kind] to the view model; any other kind
 * sends an empty [SelectLanguage].
 */
class ClickHandler(private val channel: PagesViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        invokeAction()
    }

    private fun invokeAction() {
        when (kind) {
            0 -> channel.send(ConfirmLoadModel.INSTANCE)
            1 -> channel.send(DenyLoadModel.INSTANCE)
            2 -> channel.send(ConfirmStopLoadingModel.INSTANCE)
            3 -> channel.send(DenyStopLoadingModel.INSTANCE)
            4 -> channel.send(ConfirmDeleteModel.INSTANCE)
            5 -> channel.send(DenyDeleteModel.INSTANCE)
            else -> channel.send(SelectLanguage(null))
        }
    }
}
