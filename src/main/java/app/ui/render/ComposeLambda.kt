/*
 * Keeps every argument of one Render.text call, so Compose can repeat that exact call when the
 * scope restarts. Only the composer is taken from the runtime at invoke time.
 */
package app.ui.render

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** Restart lambda that calls [Render.text] again with its captured arguments. */
@Suppress("FunctionName")
internal class ComposeLambda(
    private val name: String,
    private val state: Modifier,
    private val holder: TextStyle,
    private val wrapper: Function1<Any, Unit>,
    private val index: Int,
    private val flag: Boolean,
    private val count: Int,
    private val first: Int,
    private val second: Int,
    private val third: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // The p2 argument is ignored. The changed value is the captured second with its lowest bit
        // set, passed through updateChangedFlags. Third is forwarded unchanged.
        Render.text(name, state, holder, wrapper, index, flag, count, first, p1, updateChangedFlags(second or 1), third)
    }
}
