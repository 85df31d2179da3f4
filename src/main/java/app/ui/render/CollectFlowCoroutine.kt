/*
 * Runs drag detection on each gesture of an item source, routing every event into one shared
 * ComposeCallbacks.
 */
package app.ui.render

import kotlinx.coroutines.CoroutineScope

/** Detects drags on [source] and forwards start, drag, cancel and stop to [state]. */
@Suppress("FunctionName")
internal class CollectFlowCoroutine(
    private val source: ItemSource,
    private val state: ComposeCallbacks,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val callbacks = state
        // StopCancelLambda arity 1 calls onCancel and arity 0 calls onStop; CallbackLambda arity 0
        // reports the start.
        Render.eachGesture(
            source,
            DragGestureCoroutine(
                CallbackLambda(callbacks, 0),
                DragHandler(callbacks, 5),
                StopCancelLambda(callbacks, 1),
                StopCancelLambda(callbacks, 0),
                null,
            ),
        )
    }
}
