/*
 * Function object with the (Composer, Int) shape of a restart callback, holding every argument of
 * a TranslationItem call so that call can be replayed with whatever composer the caller supplies.
 */
package app.history2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.camera.ui.TranslationItem

// Re-runs the translation item when its recompose scope restarts
class ComponentWrapper(val query: String, val tab: String, val title: String, val subtitle: String, val detail: String, val enabled: Boolean, val onClick: () -> Unit, val onLongPress: () -> Unit, val onMore: () -> Unit, val modifier: Modifier, val index: Int, val content: @Composable () -> Unit, val changed: Int, val changed2: Int, val changed3: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags argument is unused; the captured masks are replayed, with the lowest
        // bit of the first forced on and changed3 passed raw.
        TranslationItem(query, tab, title, subtitle, detail, enabled, onClick, onLongPress, onMore, modifier, index, content, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed2), changed3)
    }
}
