/*
 * Action that requests the record-audio permission through an activity-result launcher. Before
 * launching, it sets the permission state's pending flag, but only when the permission is not yet
 * granted. If it is already granted, the flag is left as it was, yet the launcher still runs.
 */
package app.screen

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import app.ui2.PermissionState

class RecordAudioPermissionAction(
    context: Context,
    state: PermissionState,
    launcher: ActivityResultLauncher<String>,
    private val kind: Int,
) : () -> Unit {

    private val context: Context = context
    private val state: PermissionState = state
    private val launcher: ActivityResultLauncher<String> = launcher

    override fun invoke() {
        // Both branches call the same method, so kind does not change behaviour.
        when (kind) {
            0 -> invokeAction()
            else -> invokeAction()
        }
    }

    fun invokeAction() {
        // Remember that the permission had not been granted before this request
        if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            state.isRequestPending = true
        }
        launcher.launch("android.permission.RECORD_AUDIO")
    }
}
