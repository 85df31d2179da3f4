package app.photo.capture

import android.net.Uri

class UriResultHandler(
    val events: EventChannel,
    val typeId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (typeId != 0) {
            val uri = p1 as Uri?
            if (uri != null) {
                val value = uri.toString()
                events.send(OpenPicture(value))
            }
            return Unit
        } else {
            val err = p1 as CaptureError
            events.send(ErrorEvent(err))
            return Unit
        }
    }
}
