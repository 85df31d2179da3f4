/*
 * Adapts an update block into a scope-taking suspend function that ignores the scope and applies
 * the block to a fixed initial value.
 */
package app.datastore

import kotlinx.coroutines.CoroutineScope

internal class UpdateBlockInvoker<T>(
    private val initialValue: T,
    private val block: suspend (T) -> T
) : suspend (CoroutineScope) -> T {
    override suspend fun invoke(scope: CoroutineScope): T {
        return block.invoke(initialValue)
    }
}
