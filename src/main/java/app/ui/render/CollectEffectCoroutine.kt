package app.ui.render

import kotlinx.coroutines.CoroutineScope

/** Hands every gesture of [source] to a [StateCollector] that reports to [state]. */
@Suppress("FunctionName")
internal class CollectEffectCoroutine(
    private val source: ItemSource,
    private val state: ComposeCallbacks,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        Render.eachGesture(source, StateCollector(state, null))
    }
}
