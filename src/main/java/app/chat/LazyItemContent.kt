/*
 * Composes one row of a paged chat list. The message at the given index is read from the paging
 * items; a null entry emits nothing, otherwise the row is a full-width box holding a MessageItem.
 * Selection, playback and loading flags come from comparing the message id with the ids held in
 * uiState, and the box aligns the item to the end edge when the speaker is not start-aligned. Each
 * callback handed to MessageItem is remembered in its own group and rebuilt only when its inputs
 * change, so unchanged rows keep the same callback instances.
 */
package app.chat

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.paging.compose.LazyPagingItems
import app.actions.StateAction
import app.bindings.MessageBinding
import app.model.ChatMessage
import app.ui.MessageItemKt

class LazyItemContent(
    private val items: LazyPagingItems<*>,
    private val uiState: ChatUiState,
    private val onMessageEvent: (ChatMessage, Any?) -> Unit,
    private val onPlay: (ChatMessage?) -> Unit,
    private val onCopy: (ChatMessage?) -> Unit,
    private val onShare: (ChatMessage?) -> Unit,
    private val onDelete: (ChatMessage?) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left the index bits empty, the index is compared with the stored one: 32
        // marks it changed, 16 unchanged.
        if ((changed and 0x70) == 0) {
            dirty = changed or if (composer.changed(index)) 32 else 16
        }
        // Skipping needs the masked bits to equal 144 exactly; for changed 0 and an unchanged
        // index dirty is 16, and 16 and 0x2d1 is 16, so the row is composed again rather than
        // skipped.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Indexing LazyPagingItems also reports the access to paging, which may start loading
            // nearby pages; a null here is a slot whose data is not loaded yet.
            val message = items[index] as ChatMessage?
            if (message != null) {
                // Box(Modifier.fillMaxWidth()) { ... }
                val boxModifier = Modifier.fillMaxWidth(1.0f)
                composer.startReplaceableGroup(733328855)
                val topStart = Alignment.TopStart
                val measurePolicy = rememberBoxMeasurePolicy(topStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materialized = modifierMaterializerOf(boxModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A new box node is made on first composition and the existing one reused
                // afterwards.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setKeyHash)
                }
                materialized.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val itemModifier = with(BoxScopeInstance) {
                    // Messages whose speaker is not start-aligned sit at the top end of the row;
                    // the rest stay at the top start.
                    Modifier.align(if (!message.speaker.isStartAligned()) Alignment.TopEnd else topStart)
                }
                val translation = message.translation
                val sourceLanguage = translation.sourceLanguage.displayName
                val targetLanguage = translation.targetLanguage.displayName
                val isFirst = index == 0
                val state = uiState
                val selectedId = state.selectedMessageId
                val id = message.id
                // The null check keeps an empty selection from matching any message; the playing
                // and loading ids below follow the same rule.
                val isSelected = selectedId != null && selectedId == id
                val playingId = state.playingMessageId
                val isPlaying = playingId != null && playingId == id
                val loadingId = state.loadingMessageId
                val isLoading = loadingId != null && loadingId == id

                composer.startReplaceableGroup(309704322)
                // The dismiss action depends only on state, so it is rebuilt when uiState differs
                // from the previous pass or nothing has been remembered yet.
                val stateChanged = composer.changed(state)
                var dismissAction = composer.rememberedValue()
                val empty = Composer.Empty
                if (stateChanged || dismissAction == empty) {
                    dismissAction = StateAction(state, 19)
                    composer.updateRememberedValue(dismissAction)
                }
                val onDismiss = dismissAction as () -> Unit
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(309704632)
                // Both operands use the non-short-circuit or, so changed is called for each of
                // them and both values are recorded on every pass.
                val eventChanged = composer.changed(onMessageEvent) or composer.changed(message)
                var eventAction = composer.rememberedValue()
                if (eventChanged || eventAction == empty) {
                    eventAction = MessageBinding(17, onMessageEvent, message)
                    composer.updateRememberedValue(eventAction)
                }
                val onEvent = eventAction as Function1<*, *>
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(309704710)
                val playChanged = composer.changed(onPlay) or composer.changed(message)
                var playAction = composer.rememberedValue()
                if (playChanged || playAction == empty) {
                    // Kinds 0 to 3 forward the message even when null, but message is already
                    // non-null inside this branch.
                    playAction = ItemCallback(onPlay, message, 0)
                    composer.updateRememberedValue(playAction)
                }
                val play = playAction as () -> Unit
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(309704782)
                val copyChanged = composer.changed(onCopy) or composer.changed(message)
                var copyAction = composer.rememberedValue()
                if (copyChanged || copyAction == empty) {
                    copyAction = ItemCallback(onCopy, message, 1)
                    composer.updateRememberedValue(copyAction)
                }
                val copy = copyAction as () -> Unit
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(309704854)
                val shareChanged = composer.changed(onShare) or composer.changed(message)
                var shareAction = composer.rememberedValue()
                if (shareChanged || shareAction == empty) {
                    shareAction = ItemCallback(onShare, message, 2)
                    composer.updateRememberedValue(shareAction)
                }
                val share = shareAction as () -> Unit
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(309704920)
                val deleteChanged = composer.changed(onDelete) or composer.changed(message)
                var deleteAction = composer.rememberedValue()
                if (deleteChanged || deleteAction == empty) {
                    deleteAction = ItemCallback(onDelete, message, 3)
                    composer.updateRememberedValue(deleteAction)
                }
                val delete = deleteAction as () -> Unit
                composer.endReplaceableGroup()

                MessageItemKt.MessageItem(
                    message.speaker, sourceLanguage, targetLanguage, translation.sourceText, translation.targetText,
                    isFirst, onDismiss, isSelected, isPlaying, isLoading, onEvent, play, copy, share, delete,
                    itemModifier, composer, 0, 0, 0,
                )
                // Closes the box content group, the box node and the two outer groups, in the
                // reverse of their opening order; all of this sits inside the null check, so a
                // null message opens nothing and closes nothing.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}
