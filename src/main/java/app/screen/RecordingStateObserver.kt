/*
 * Coroutine body that, only while the recording state is Opened, calls F.q_2.A with the scroll
 * state and the difference of its d and a values.
 */
package app.screen

import app.ui2.RecordingState
import app.ui2.b1_2
import kotlinx.coroutines.CoroutineScope
import z0.i1_2

class RecordingStateObserver(
    scrollState: b1_2,
    private val state: i1_2,
) : suspend CoroutineScope.() -> Unit {

    private val scrollState: b1_2 = scrollState

    override suspend fun invoke(scope: CoroutineScope) {
        if (state.value as RecordingState == RecordingState.Opened) {
            F.q_2.A(scrollState, scrollState.d.g() - scrollState.a.g())
        }
    }
}
