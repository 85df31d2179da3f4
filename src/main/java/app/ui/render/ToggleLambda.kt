/*
 * Zero-argument callbacks over one MutableState. Arity 0 returns the stored list, and every other
 * arity goes through invokeToggle and returns Unit.
 */
package app.ui.render

import androidx.compose.runtime.MutableState

/** Arity 0 reads the state as a list; arities 1 and 2 flip it; any other arity clears it. */
@Suppress("FunctionName")
internal class ToggleLambda(
    private val `$state`: MutableState<Any>,
    private val arity: Int,
) : Function0<Any> {

    override fun invoke(): Any = when (arity) {
        0 -> `$state`.value as List<*>
        1 -> { invokeToggle(); Unit }
        2 -> { invokeToggle(); Unit }
        else -> { invokeToggle(); Unit }
    }

    fun invokeToggle(): Unit {
        val state = `$state`
        when (arity) {
            1 -> {
                // Negates the stored Boolean, so the state must already hold a Boolean or the cast
                // throws.
                state.value = !(state.value as Boolean)
                return
            }
            2 -> {
                // Same effect as arity 1.
                state.value = !(state.value as Boolean)
                return
            }
            else -> {
                // Also reached if invokeToggle is called directly on an arity-0 instance, which
                // replaces the list with false.
                state.value = false
                return
            }
        }
    }
}
