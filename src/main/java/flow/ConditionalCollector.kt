/*
 * Skips values while predicate holds. The first failing value sets flag, and it and every later
 * value pass downstream unchecked.
 */
package flow

import kotlin.jvm.internal.Ref

class ConditionalCollector(
    val flag: Ref.BooleanRef,
    val downstream: Y6.f_2<Any?>,
    val predicate: suspend (Any?) -> Boolean
) : Y6.f_2<Any?> {
    override suspend fun a(value: Any?) {
        if (flag.element) downstream.a(value)
        else if (!predicate(value)) {
            flag.element = true
            downstream.a(value)
        }
    }
}
