/*
 * Four shared function objects picked by kind: two set up an inclusive pop back to "splash", and
 * two build a loaded or idle UiState.
 */
package splash

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Lambda

// One class for several navigation and state-update lambdas, chosen by kind.
class NavActions(
    val kind: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            (arg as PopUpToBuilder).inclusive = true
            Unit
        }

        // Uses the kind-0 instance as the popUpTo block, so "splash" itself is removed too.
        1 -> {
            (arg as NavOptionsBuilder).popUpTo(
                "splash",
                popUpTo as (PopUpToBuilder) -> Unit,
            )
            Unit
        }

        2 -> UiState(true)
        else -> UiState(false)
    }

    companion object {
        val popUpTo = NavActions(0)

        val navigateSplash = NavActions(1)

        val updateLoaded = NavActions(2)

        val updateIdle = NavActions(3)
    }
}
