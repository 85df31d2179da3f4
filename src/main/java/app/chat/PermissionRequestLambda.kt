/*
 * Requests the microphone permission on behalf of one of two conversation members. Before
 * launching, it writes which member asked into the shared MutableState. When RECORD_AUDIO is not
 * yet granted, it also flags the ads manager that a permission request is under way.
 */
package app.chat

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import app.conversation.Member
import ads.AdsManager
import ads.AdsManagerImpl

/**
 * kind picks the member: 0 and 2 choose FIRST, while 1 and every other value choose SECOND; apart
 * from that, the four branches run the same steps.
 */
class PermissionRequestLambda(
    val context: Context,
    val marker: AdsManager,
    val launcher: ActivityResultLauncher<String>,
    val slot: MutableState<Member>,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The flag is set only when the permission is missing, but the launcher runs in
                // every case, so an already granted permission still goes through the launcher.
                if (ContextCompat.checkSelfPermission(
                        context,
                        "android.permission.RECORD_AUDIO"
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    (marker as AdsManagerImpl).permissionRequested = true
                }
                // The member is stored before launch, so it is already in place when the request
                // starts.
                slot.value = Member.FIRST
                launcher.launch("android.permission.RECORD_AUDIO")
            }

            1 -> {
                if (ContextCompat.checkSelfPermission(
                        context,
                        "android.permission.RECORD_AUDIO"
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    (marker as AdsManagerImpl).permissionRequested = true
                }
                slot.value = Member.SECOND
                launcher.launch("android.permission.RECORD_AUDIO")
            }

            2 -> {
                if (ContextCompat.checkSelfPermission(
                        context,
                        "android.permission.RECORD_AUDIO"
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    (marker as AdsManagerImpl).permissionRequested = true
                }
                slot.value = Member.FIRST
                launcher.launch("android.permission.RECORD_AUDIO")
            }

            else -> {
                if (ContextCompat.checkSelfPermission(
                        context,
                        "android.permission.RECORD_AUDIO"
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    (marker as AdsManagerImpl).permissionRequested = true
                }
                slot.value = Member.SECOND
                launcher.launch("android.permission.RECORD_AUDIO")
            }
        }
    }
}
