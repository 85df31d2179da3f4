package app.ui.render

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Restart lambda that calls a composable again with its captured arguments.
 * Arity 0 calls [HistoryFunctions.handle] with a [Modifier]; any other arity calls
 * [ComposeUtils.withTextStyle] with a [TextStyle].
 */
@Suppress("FunctionName")
internal class CaptureActionsContent(
    private val context: Long,
    private val content: Any,
    private val wrapped: Function2<Composer, Int, Unit>,
    private val index: Int,
    private val arity: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) = renderContent(p1, p2)

    /** Uses the captured [index] flags, not [changed], as the restart flags. */
    fun renderContent(composer: Composer, changed: Int) {
        val nextChanged = index or 0x1
        when (arity) {
            0 -> HistoryFunctions.handle(
                context,
                content as Modifier,
                wrapped,
                composer,
                updateChangedFlags(nextChanged),
            )
            else -> ComposeUtils.withTextStyle(
                context,
                content as TextStyle,
                wrapped,
                composer,
                updateChangedFlags(nextChanged),
            )
        }
    }
}
