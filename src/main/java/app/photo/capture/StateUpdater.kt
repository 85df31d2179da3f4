/*
 * Provides three shared ScreenState transforms: START_LOADING sets isLoading, STOP_LOADING clears
 * it, and TOGGLE_PICKER flips showLanguagePicker, leaving the other fields unchanged.
 */
package app.photo.capture

class StateUpdater(private val kind: Int) : Function1<ScreenState, ScreenState> {
    override fun invoke(state: ScreenState): ScreenState = updateState(state)

    fun updateState(state: ScreenState): ScreenState = when (kind) {
        0 -> state.copy(isLoading = true)
        1 -> state.copy(showLanguagePicker = !state.showLanguagePicker)
        else -> state.copy(isLoading = false)
    }

    companion object {
        val START_LOADING = StateUpdater(0)
        val TOGGLE_PICKER = StateUpdater(1)
        val STOP_LOADING = StateUpdater(2)
    }
}
