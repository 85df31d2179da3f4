/*
 * Bundles eight small callbacks, selected by arity, each bound to a single MutableState typed as
 * Any. Most branches cast the argument and write it into the state. Arities 3 and 6 instead read a
 * Boolean from the state to decide drawing or rotation. A mismatch between the stored or passed
 * type and the branch throws ClassCastException.
 */
package app.ui.render

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.TextFieldValue

/** Callbacks, chosen by [arity], that store their argument or read the captured state. */
@Suppress("FunctionName")
internal class LayoutLambda(
    private val `$state`: MutableState<Any>,
    private val arity: Int,
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        val state = `$state`
        when (arity) {
            0 -> {
                // Stores the list reference as is; no copy is made.
                state.value = p1 as List<*>
                return Unit
            }
            1 -> {
                // Stores a copy made by the Configuration copy constructor, so the state holds a
                // new object rather than the caller's instance.
                state.value = Configuration(p1 as Configuration)
                return Unit
            }
            2 -> {
                state.value = p1 as PackedUnitValue
                return Unit
            }
            3 -> {
                // Draws the content only while the state is true.
                if (state.value as Boolean) {
                    (p1 as ContentDrawScope).drawContent()
                }
                return Unit
            }
            4 -> {
                state.value = p1 as PackedUnitValue
                return Unit
            }
            5 -> {
                // Stores true only for STREAMING; every other status stores false.
                state.value = (p1 as StreamStatus) == StreamStatus.STREAMING
                return Unit
            }
            6 -> {
                // true leaves rotation at 0, false turns the layer by 180 degrees.
                val rotation = if (state.value as Boolean) 0.0f else 180.0f
                (p1 as LayerScope).setRotation(rotation)
                return Unit
            }
            else -> {
                // Every arity above 6 lands here and stores a TextFieldValue.
                state.value = p1 as TextFieldValue
                return Unit
            }
        }
    }
}
