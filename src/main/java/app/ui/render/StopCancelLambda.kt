package app.ui.render

/** Arity 0 stops the drag observer; any other arity cancels it. */
@Suppress("FunctionName")
internal class StopCancelLambda(
    private val `$state`: ComposeCallbacks,
    private val arity: Int,
) : Function0<Unit> {

    override fun invoke(): Unit {
        val state = `$state`
        when (arity) {
            0 -> {
                state.onStop()
                return Unit
            }
            else -> {
                state.onCancel()
                return Unit
            }
        }
    }
}
