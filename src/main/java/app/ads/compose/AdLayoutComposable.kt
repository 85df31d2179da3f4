/*
 * Holds the arguments of one ClickableCard call and replays them when invoked, so the card
 * recomposes with the same colors, click handler, modifier, shape and content.
 */
package app.ads.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.camera.ui.ClickableCard

/** Restarts [ClickableCard] with the arguments it was first called with. */
class AdLayoutComposable(
    private val background: Color,
    private val contentColor: Color,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val shape: Shape,
    private val content: Function3<*, *, *, *>,
    private val changed: Int,
    private val flags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags are ignored; the stored flags get their lowest bit set and go
        // through updateChangedFlags.
        val updatedChanged = updateChangedFlags(changed or 1)
        ClickableCard(background, contentColor, onClick, modifier, shape, content, composer, updatedChanged, flags)
    }
}
