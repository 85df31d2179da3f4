/*
 * Forwards each value to delegate. If that throws, the throwable is stored in errorHolder and then
 * rethrown unchanged.
 */
package flow

import kotlin.jvm.internal.Ref

class ExceptionTrackingCollector(
    val delegate: Y6.f_2<Any?>,
    val errorHolder: Ref.ObjectRef<Throwable?>,
) : Y6.f_2<Any?> {
    override suspend fun a(value: Any?) {
        try {
            delegate.a(value)
        } catch (e: Throwable) {
            errorHolder.element = e
            throw e
        }
    }
}
