/*
 * Casts the scope to b1.P_2 and hands x0 a CallbackObserver wrapping onEvent.
 */
package app.paging.ops

class CollectChildLambda(@JvmField val onEvent: (Any?) -> Any?) : suspend (b1.A_2) -> Unit {

    override suspend operator fun invoke(scope: b1.A_2) {
        (scope as b1.P_2).x0(CallbackObserver(onEvent, null))
    }
}
