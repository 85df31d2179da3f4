/*
 * Stops traversal at the first state whose o0 is true, clearing traversalActive before returning
 * CancelTraversal; otherwise traversal continues.
 */
package app.paging.ops

import app.ui.lambda.z0_2
import kotlin.jvm.internal.Ref

class TraversalStopLambda(@JvmField val traversalActive: Ref.BooleanRef) : Function1<b1.o_2, z0_2> {

    override fun invoke(state: b1.o_2): z0_2 {
        return if (state.o0) {
            traversalActive.element = false
            z0_2.CancelTraversal
        } else {
            z0_2.ContinueTraversal
        }
    }
}
