/*
 * Keeps every argument of one Render.annotatedText call, including the map that follows first, so
 * the call can be repeated when Compose restarts the scope.
 */
package app.ui.render

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/** Restart lambda that calls [Render.annotatedText] again with its captured arguments. */
@Suppress("FunctionName")
internal class MapLambda(
    private val text: AnnotatedString,
    private val state: Modifier,
    private val holder: TextStyle,
    private val wrapper: Function1<Any, Unit>,
    private val index: Int,
    private val flag: Boolean,
    private val count: Int,
    private val first: Int,
    private val map: Map<*, *>,
    private val third: Int,
    private val fourth: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The p2 value is ignored. Third gets its lowest bit set and goes through updateChangedFlags,
     * while fourth is forwarded unchanged as the last argument.
     */
    override fun invoke(p1: Composer, p2: Int) = Render.annotatedText(
        text, state, holder, wrapper, index, flag, count, first, map, p1, updateChangedFlags(third or 1), fourth
    )
}
