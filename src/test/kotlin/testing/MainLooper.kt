package testing

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import org.robolectric.Shadows.shadowOf

// Runs [block] off the main thread while the test's (paused) main looper runs what is posted to it,
// such as the completion listeners of Play services tasks.
@OptIn(DelicateCoroutinesApi::class)
fun <T> runWithMainLooper(block: suspend CoroutineScope.() -> T): T {
    val result = GlobalScope.async(Dispatchers.IO, block = block)
    waitUntil { result.isCompleted }
    @Suppress("OPT_IN_USAGE")
    return result.getCompleted()
}

// Runs the main looper until [condition] holds (10 s at most).
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

// View models a test takes from Koin, and what it collects from them: all cancelled when the test ends,
// as the screens' view models are when their screen goes.
class ViewModels {
    private val created = mutableListOf<ViewModel>()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun <T : ViewModel> add(viewModel: T): T = viewModel.also { created += it }

    fun clear() {
        created.forEach { it.viewModelScope.cancel() }
        scope.cancel()
    }
}
