/*
 * Normalizes the path parts, reads the asset and stores it in the current holder unless that
 * holder is already completed. A cancelled holder ends the loop. If the loop ends with a recorded
 * error and an uncompleted holder, fail receives the last error.
 */
package assets

import android.content.Context

// Keeps loading until the holder reports success or the retry callback declines another attempt.
internal suspend fun <T> loadAsset(
    retryAction: suspend (Int, Throwable) -> Boolean,
    context: Context,
    repository: AssetRepository<T>,
    basePath: String?, subPath: String?, extension: String, fileName: String,
    stateHolder: ItemSource<AssetStateHolder<T>>,
) {
    var attempts = 0
    var cause: Throwable? = null
    while (true) {
        val holder = stateHolder.get()
        if (holder.cancelled.get()) break
        // The first pass never consults retryAction. Later passes give it the failure count and
        // the last error, which is always set once attempts is above zero.
        if (attempts > 0 && !retryAction(attempts, cause!!)) break
        try {
            // Blank parts become null and others get a trailing slash, so "img" becomes "img/".
            val base = basePath?.takeIf { it.isNotBlank() }?.let {
                if (it.endsWith("/")) it else "$it/"
            }
            val sub = subPath?.takeIf { it.isNotBlank() }?.let {
                if (it.endsWith("/")) it else "$it/"
            }
            // "png" becomes ".png", while ".png" and blank values stay as given.
            val ext = if (extension.isBlank() || extension.startsWith(".")) extension else ".$extension"
            val asset = readAsset(context, repository, base, sub, ext, fileName)
            synchronized(holder) {
                if (!holder.completed.get()) {
                    holder.asset.set(asset)
                    holder.loader.apply(asset)
                }
            }
            break
        } catch (e: Throwable) {
            cause = e
            attempts++
        }
    }
    // The holder is fetched again rather than reused from the loop.
    val holder = stateHolder.get()
    if (!holder.completed.get() && cause != null) {
        holder.fail(cause)
    }
}
