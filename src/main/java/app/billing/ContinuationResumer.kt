/*
 * Ends a suspended connection wait. Mode 0 fails the continuation with a "Cannot connect"
 * exception, and any other mode resumes it with Unit.
 */
package app.billing

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ContinuationResumer(
    private val continuation: CancellableContinuation<Unit>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> resume()
            else -> resume()
        }
    }

    fun resume() {
        if (mode == 0) {
            // A continuation is resumed only while it is active; otherwise cancel is called on it
            // instead.
            if (continuation.isActive) {
                continuation.resumeWithException(Exception("Cannot connect"))
            } else {
                continuation.cancel(null)
            }
        } else {
            if (continuation.isActive) {
                continuation.resume(Unit)
            } else {
                continuation.cancel(null)
            }
        }
    }
}
