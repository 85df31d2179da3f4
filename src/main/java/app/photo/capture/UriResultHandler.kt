/*
 * Kind 0 casts the result to CaptureError and sends an ErrorEvent; any other kind sends
 * OpenPicture with a Uri's string, skips a null Uri, and always returns Unit.
 */
package app.photo.capture

import android.net.Uri

class UriResultHandler(
    val events: EventChannel,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        if (kind != 0) {
            val uri = result as Uri?
            if (uri != null) {
                val value = uri.toString()
                events.send(OpenPicture(value))
            }
            return Unit
        } else {
            val err = result as CaptureError
            events.send(ErrorEvent(err))
            return Unit
        }
    }
}
