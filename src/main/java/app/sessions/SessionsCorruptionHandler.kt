/*
 * Recovers from a corrupted sessions DataStore by logging a warning with the process name and
 * returning empty preferences, so stored session data is dropped. The process name comes from the
 * newest API the running SDK offers.
 */
package app.sessions

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import com.google.android.gms.common.util.ProcessUtils

object SessionsCorruptionHandler : (CorruptionException) -> Preferences {
    override fun invoke(ex: CorruptionException): Preferences {
        Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in ${getProcessName()}.", ex)
        return emptyPreferences()
    }

    private fun getProcessName(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Process.myProcessName()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On P through S, a null name falls back to ProcessUtils, then to an empty string.
            Application.getProcessName() ?: ProcessUtils.getMyProcessName() ?: ""
        } else {
            ProcessUtils.getMyProcessName() ?: ""
        }
    }
}
