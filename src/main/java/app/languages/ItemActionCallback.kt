package app.languages

import app.model.DownloadRequest

/**
 * Runs [action] for the captured [request]; every kind behaves the same.
 */
class ItemActionCallback(
    private val action: (DownloadRequest) -> Unit,
    private val request: DownloadRequest,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        action(request)
    }
}
