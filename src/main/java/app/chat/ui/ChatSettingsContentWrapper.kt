/*
 * Re-invokes Z_2.p with the arguments captured at construction. changedFlags goes through z0.r_2.m
 * with its lowest bit set, and defaultFlags is passed unchanged. The changedArg given to invoke is
 * ignored.
 */
package app.chat.ui

import kotlin.jvm.internal.Lambda
import app.camera.ui.Z_2

/** Restart lambda: re-runs the chat settings composable with the captured arguments. */
class ChatSettingsContentWrapper(
    val isEnabled: Boolean,
    val onClickFirst: I6.c_2,
    val onClickSecond: I6.c_2,
    val content: I6.e_2,
    val onEventHandler: ChatEventHandler,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Any?>(2), I6.e_2 {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as z0.m_2
        val changed = z0.r_2.m(changedFlags or 1)
        Z_2.p(isEnabled, onClickFirst, onClickSecond, content, onEventHandler, composer, changed, defaultFlags)
        return Unit
    }
}
