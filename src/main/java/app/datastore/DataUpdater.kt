/*
 * Runs one serialized update of a shared value: holding the mutex, it refuses once the initializer
 * flag is set, applies the block to the current value and persists only a changed result.
 */
package app.datastore

import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref

internal class DataUpdater<T>(
    val mutex: Mutex,
    val initializer: Ref.BooleanRef,
    val ref: Ref.ObjectRef<T>,
    val writer: DataWriter<T>
) {

    suspend fun update(block: suspend (T) -> T): T {
        mutex.lock(null)
        try {
            if (initializer.element) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }

            val initial = ref.element
            val transformed = block.invoke(initial)

            // Only changed data is written and stored.
            if (transformed != ref.element) {
                // Writing before assigning means a failed write leaves the stored value unchanged.
                writer.writeData(transformed)
                ref.element = transformed
            }

            return ref.element
        } finally {
            mutex.unlock(null)
        }
    }
}
