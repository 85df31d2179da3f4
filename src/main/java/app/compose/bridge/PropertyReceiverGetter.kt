package app.compose.bridge

import runtime.StateValue
import kotlin.jvm.internal.PropertyReference0Impl

/** Bound property reference whose value is read from the receiver state. */
class ReceiverValueGetter(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (receiver as StateValue).getValue()
}
