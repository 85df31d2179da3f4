/*
 * Draws a column inside an animated-visibility scope: a header row that carries a play/pause
 * toggle, then a text label underneath. The toggle is built from ToggleContent with the values
 * held here and handed to HeaderRow as composable content, while the label's color follows
 * isLoading. Every start call on the composer is matched by an end call in reverse order at the
 * bottom of invoke, so any added group or node must keep that nesting.
 */
package app.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import app.theme.ExtraColorsLocal
import app.theme.SpacingLocal
import app.ui.SectionHeaderKt

class AnimatedItemContent(
    private val modifier: Modifier,
    private val highlighted: Boolean,
    private val isLoading: Boolean,
    private val label: String,
    private val isPlaying: Boolean,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val containerColor: Long,
    private val contentColor: Long,
    private val ringColor: Color?,
    private val showProgress: Boolean,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Column { ... }
        val start = Alignment.Start
        composer.startReplaceableGroup(-483455358)
        val columnModifier = Modifier
        // Children stack from the top and line up on the start edge, matching a Column with
        // Arrangement.Top and Alignment.Start.
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, start, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materialized = modifierMaterializerOf(columnModifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new layout node is made with the factory; on later passes the
        // node already at this slot is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written to the node only when the node is new or the remembered hash
        // differs, so unchanged passes do no work here.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setKeyHash)
        }
        materialized.invoke(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // ToggleContent is rebuilt on each pass with the current values, so the toggle always sees
        // the latest isPlaying, isLoading and colors.
        val toggle = composableLambda(
            composer, -1197042019, true,
            ToggleContent(isPlaying, isLoading, onClick, enabled, containerColor, contentColor, ringColor, showProgress),
        )
        SectionHeaderKt.HeaderRow(modifier, highlighted, toggle, composer, 384, 0)
        val textModifier = Modifier.padding(top = SpacingLocal.current(composer).small)
        val textColor: Color
        // Each branch opens its own group, so flipping isLoading swaps one group for the other
        // rather than reusing slots from the wrong branch.
        if (isLoading) {
            composer.startReplaceableGroup(-1963097530)
            textColor = MaterialTheme.getColorScheme(composer).primary.copy(alpha = 0.5f)
        } else {
            composer.startReplaceableGroup(-1963097444)
            textColor = ExtraColorsLocal.current(composer).secondaryText
        }
        composer.endReplaceableGroup()
        val style = MaterialTheme.getTypography(composer).labelLarge
        Text(label, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528)
        // Closes the column content group, then the node, then the two outer groups, the reverse
        // of their opening order.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
