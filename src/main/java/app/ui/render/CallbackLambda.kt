package app.ui.render

import androidx.compose.ui.geometry.Offset

/** Arity 0 reports a drag start; any other arity reports a drag delta and consumes the change. */
@Suppress("FunctionName")
internal class CallbackLambda(
    private val `$state`: ComposeCallbacks,
    private val arity: Int,
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        val state = `$state`
        when (arity) {
            0 -> {
                state.onStart(p1 as Offset)
                return Unit
            }
            else -> {
                val listener = p1 as Listener

                val previous = ResultHandler.positionChange(listener, false)
                state.onDrag(previous)

                listener.consume()
                return Unit
            }
        }
    }
}
