package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The screens' view model: a state [S], the events [E] the screen sends, the one-off effects [F] it collects.
abstract class EventChannel<S, E, F> : ViewModel() {
    private val mutableState: MutableStateFlow<S> by lazy { MutableStateFlow(createInitialState()) }
    val state: StateFlow<S> get() = mutableState

    private val effectChannel = Channel<F>(Channel.UNLIMITED)
    val effects: Flow<F> = effectChannel.receiveAsFlow()
    val events: Flow<F> get() = effects

    abstract fun createInitialState(): S

    abstract suspend fun handleEvent(event: E)

    fun onEvent(event: E) {
        viewModelScope.launch { handleEvent(event) }
    }

    fun send(event: E) = onEvent(event)

    fun updateState(reducer: S.() -> S) {
        mutableState.update(reducer)
    }

    fun sendEffect(effect: F) {
        effectChannel.trySend(effect)
    }
}
