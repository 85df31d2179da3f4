/*
 * Provides one shared text-layout callback that does nothing with its result, for places needing a
 * callback but no action.
 */
package app.ads.compose

import kotlin.jvm.internal.Lambda
import text.TextLayoutResult

/** No-op callback for text layout results. */
class DefaultActionLambda(arity: Int) : Lambda<Unit>(arity), (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultActionLambda(1)
    }
}
