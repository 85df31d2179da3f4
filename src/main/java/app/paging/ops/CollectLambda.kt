/*
 * Builds a flow from targetState through SnapshotSupport and collects every value with a kind-0
 * MultiStepCollector, which gets position as capture and the running scope as context.
 */
package app.paging.ops

import kotlinx.coroutines.CoroutineScope
import snapshot.SnapshotSupport
import z0.i1_2

class CollectLambda(
    @JvmField val targetState: i1_2,
    @JvmField val position: i0.d_2
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(p1: CoroutineScope) {
        kotlin.jvm.internal.k_2.v(SnapshotSupport(targetState, 4)).collect(MultiStepCollector(kind = 0, capture = position, context = p1))
    }
}
