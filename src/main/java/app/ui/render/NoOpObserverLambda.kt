/*
 * Provides one shared INSTANCE of a text layout callback that ignores its result.
 */
package app.ui.render

import androidx.compose.ui.text.TextLayoutResult

/** Text layout callback that does nothing. */
@Suppress("FunctionName")
internal class NoOpObserverLambda : Function1<TextLayoutResult, Unit> {

    override fun invoke(p1: TextLayoutResult) = Unit

    companion object {
        /**
         * Exposes INSTANCE as a static field.
         */
        @JvmField
        val INSTANCE = NoOpObserverLambda()
    }
}
