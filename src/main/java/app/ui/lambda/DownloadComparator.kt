package app.ui.lambda

import app.model.DownloadRequest

// The languages whose model is on the device first, then by name.
class DownloadComparator : Comparator<DownloadRequest> {
    override fun compare(first: DownloadRequest, second: DownloadRequest): Int =
        compareValuesBy(first, second, { !it.installed }, { it.language.name })
}
