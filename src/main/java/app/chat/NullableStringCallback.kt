/*
 * Defers a call to callback with value. On invocation the string is forwarded only when value is
 * non-null, and both mode branches do the same, so a null value means nothing happens.
 */
package app.chat

import kotlin.jvm.internal.Lambda

class NullableStringCallback(
    val value: String?,
    val callback: (String) -> Unit,
    val mode: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val text = value
        val action = callback
        val kind = mode
        when (kind) {
            0 -> {
                if (text != null) {
                    action.invoke(text)
                }
            }
            else -> {
                if (text != null) {
                    action.invoke(text)
                }
            }
        }
    }
}
