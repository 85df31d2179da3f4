package app.languages

/**
 * Sends the confirm/deny event picked by [kind] to the view model; any other kind
 * sends an empty [UriResultHandler].
 */
class HistoryTab(private val channel: PagesViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        invokeAction()
    }

    private fun invokeAction() {
        when (kind) {
            0 -> channel.send(ConfirmLoadModel)
            1 -> channel.send(DenyLoadModel)
            2 -> channel.send(ConfirmStopLoadingModel)
            3 -> channel.send(DenyStopLoadingModel)
            4 -> channel.send(ConfirmDeleteModel)
            5 -> channel.send(DenyDeleteModel)
            else -> channel.send(UriResultHandler(null))
        }
    }
}
