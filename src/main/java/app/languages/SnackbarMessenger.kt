package app.languages

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shows the screens' messages (by string resource) in their snackbar.
class SnackbarMessenger(private val context: Context, val snackbar: SnackbarHostState, private val scope: CoroutineScope) {
    fun showMessage(id: Int, vararg args: Any?) {
        show(context.getString(id, *args))
    }

    fun showError(id: Int) = showMessage(id)

    fun showError(message: String) = show(message)

    private fun show(message: String) {
        scope.launch { snackbar.showSnackbar(message) }
    }
}
