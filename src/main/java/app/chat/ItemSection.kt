/*
 * Keeps the arguments of a SectionHeader call together with its changed and defaults bit sets, and
 * on invoke passes them all to SectionHeader on the composer it is given.
 */
package app.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.ChatSection
import app.ui.SectionHeaderKt

/** Recomposes the section header with the arguments it was first called with. */
class ItemSection(
    private val section: ChatSection,
    private val open: Boolean,
    private val text: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val highlighted: Boolean,
    private val compact: Boolean,
    private val showIcon: Boolean,
    private val modifier: Modifier,
    private val readOnly: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The stored changed bits get their lowest bit set before updateChangedFlags adjusts them;
        // for example a stored 0 goes in as 1.
        val flags = updateChangedFlags(changed or 1)
        SectionHeaderKt.SectionHeader(
            section, open, text, enabled, onClick, highlighted, compact, showIcon, modifier, readOnly,
            composer, flags, defaults,
        )
    }
}
