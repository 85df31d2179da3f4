package app.screen

import android.content.Context
import androidx.core.content.ContextCompat
import app.ui2.PermissionState

class RecordAudioPermissionAction(
    context: Context,
    state: PermissionState,
    launcher: c.l_2,
    private val kind: Int,
) : () -> Unit {

    private val context: Context = context
    private val state: PermissionState = state
    private val launcher: c.l_2 = launcher

    override fun invoke() {
        when (kind) {
            0 -> invokeAction()
            else -> invokeAction()
        }
    }

    fun invokeAction() {
        // Remember that the permission had not been granted before this request
        if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != 0) {
            state.isRequestPending = true
        }
        launcher.a("android.permission.RECORD_AUDIO")
    }
}
