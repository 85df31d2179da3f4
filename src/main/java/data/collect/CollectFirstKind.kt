/*
 * Feeds the view model's events, cast through CollectHolder, into an ItemCollector tagged 0 with a
 * fresh buffer.
 */
package data.collect

import androidx.compose.runtime.MutableState

suspend fun CollectFirstKind(viewModel: CollectViewModel, source: MutableState<Boolean>) {
    val buffer: MutableList<Any?> = ArrayList()
    val shared = (viewModel as CollectHolder).events

    shared.collect(ItemCollector(buffer, source, 0))
}
