/*
 * Wraps a no-argument action so it runs only when isEnabled was true at construction; every
 * invokeIndex branch, the else branch included, applies that same check.
 */
package app.chat

import kotlin.jvm.internal.Lambda

class ConditionalInvoke(
    @JvmField val isEnabled: Boolean,
    @JvmField val targetAction: Function0<*>,
    @JvmField val invokeIndex: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (invokeIndex) {
            0 -> if (isEnabled) targetAction.invoke()
            1 -> if (isEnabled) targetAction.invoke()
            2 -> if (isEnabled) targetAction.invoke()
            3 -> if (isEnabled) targetAction.invoke()
            else -> if (isEnabled) targetAction.invoke()
        }
    }
}
