/*
 * Renders one row of the language list from its index. It reads the DownloadRequest at that
 * position from items and checks against list.size whether the row is the final one. It then hands
 * LanguageModelRow four ItemActionCallback objects built with codes 0 to 3. Each callback is kept
 * in the composer's remembered slots, so a recomposition reuses it unless the handler or the
 * request changed. When the checked change bits match and the composer is skipping, the row body
 * is not run at all.
 */
package app.languages

import androidx.compose.runtime.Composer
import app.model.DownloadRequest
import app.ui.LanguageModelRow

/**
 * Content of one row of the language list: shows [LanguageModelRow] for the item at the index,
 * with one remembered callback per action.
 */
class ListItemContent(
    private val items: List<DownloadRequest>,
    private val list: ItemList,
    private val onSelect: EventHandler,
    private val onLoad: EventHandler,
    private val onDelete: EventHandler,
    private val onStop: EventHandler,
) : (Any?, Any?, Any?, Any?) -> Unit {

    override fun invoke(receiver: Any?, index: Any?, composer: Any?, flags: Any?) {
        // Index and flags arrive untyped, so a value that is not a Number throws
        // ClassCastException here.
        val position = (index as Number).toInt()
        val c = composer as Composer
        val changed = (flags as Number).toInt()
        var dirty = changed
        // If the caller left the receiver's change bits unset, they are filled in: 4 when the
        // composer sees a new receiver, 2 when not, with the caller's other bits kept.
        if (changed and 0xe == 0) {
            dirty = (if (c.changed(receiver)) 4 else 2) or changed
        }
        // The index bits are filled the same way: 32 for a changed position, 16 for an unchanged
        // one.
        if (changed and 0x70 == 0) {
            dirty = dirty or (if (c.changed(position)) 32 else 16)
        }
        // The masked flags must equal 146 and the composer must allow skipping; otherwise the
        // whole row is rebuilt.
        if (dirty and 0x2db == 146 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            // position must lie within items or this throws. isLast is measured against list.size,
            // not items.size; for example, position 4 with list.size 5 gives true.
            val request = items[position]
            val isLast = position == list.size - 1
            // Each callback is remembered and only rebuilt when its handler or the item changes.
            c.startReplaceableGroup(1290495931)
            val select = c.changed(onSelect) or c.changed(request)
            var selectAction = c.rememberedValue()
            // Composer.Empty marks a slot that was never written, so the first composition always
            // builds the callback.
            if (select || selectAction === Composer.Empty) {
                selectAction = ItemActionCallback(onSelect, request, 0)
                c.updateRememberedValue(selectAction)
            }
            c.endReplaceableGroup()
            c.startReplaceableGroup(1290495969)
            val load = c.changed(onLoad) or c.changed(request)
            var loadAction = c.rememberedValue()
            if (load || loadAction === Composer.Empty) {
                loadAction = ItemActionCallback(onLoad, request, 1)
                c.updateRememberedValue(loadAction)
            }
            c.endReplaceableGroup()
            c.startReplaceableGroup(1290496015)
            val delete = c.changed(onDelete) or c.changed(request)
            var deleteAction = c.rememberedValue()
            if (delete || deleteAction === Composer.Empty) {
                deleteAction = ItemActionCallback(onDelete, request, 2)
                c.updateRememberedValue(deleteAction)
            }
            c.endReplaceableGroup()
            c.startReplaceableGroup(1290496067)
            val stop = c.changed(onStop) or c.changed(request)
            var stopAction = c.rememberedValue()
            if (stop || stopAction === Composer.Empty) {
                stopAction = ItemActionCallback(onStop, request, 3)
                c.updateRememberedValue(stopAction)
            }
            c.endReplaceableGroup()
            // The remembered values are cast back to () -> Unit, so a slot holding another type
            // would throw here.
            LanguageModelRow(
                request,
                isLast,
                selectAction as () -> Unit,
                loadAction as () -> Unit,
                deleteAction as () -> Unit,
                stopAction as () -> Unit,
                c,
                0,
            )
        }
    }
}
