/*
 * Swallows the first limit values, counting them in the shared counter, and forwards every later
 * value to next.
 */
package flow

import kotlin.jvm.internal.Ref

class TakeCollector(
    val counter: Ref.IntRef,
    val limit: Int,
    val next: Y6.f_2<Any?>
) : Y6.f_2<Any?> {
    override suspend fun a(value: Any?) {
        if (counter.element < limit) {
            counter.element++
        } else {
            next.a(value)
        }
    }
}
