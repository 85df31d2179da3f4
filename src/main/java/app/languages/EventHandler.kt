package app.languages

import app.model.DownloadRequest

/**
 * Turns a callback argument into a view model event. Kind 0 takes the search text,
 * every other kind takes a [DownloadRequest].
 */
class EventHandler(private val channel: PagesViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> channel.send(QueryInput(value as String))
            else -> handleEvent(value as DownloadRequest)
        }
    }

    private fun handleEvent(request: DownloadRequest) {
        when (kind) {
            1 -> channel.send(SelectLanguage(request.language))
            2 -> channel.send(DeleteModel(request.language))
            3 -> channel.send(LoadModel(request))
            4 -> channel.send(CancelLoadingModel(request.language))
            5 -> channel.send(SelectLanguage(request.language))
            6 -> channel.send(DeleteModel(request.language))
            7 -> channel.send(LoadModel(request))
            else -> channel.send(CancelLoadingModel(request.language))
        }
    }
}
