/*
 * Lays out one message entry as a full-width column: a scaled label above a centred row of
 * controls. isOwnMessage decides which label is shown. The row holds an optional leading badge
 * button, then a state button between two spacers, then an optional trailing button, and both
 * optional buttons depend on showBadge. invoke builds the column and row nodes directly through
 * the Composer, so the start and end calls for groups and nodes must stay paired and ordered.
 */
package app.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import controls.ControlButtons
import kotlin.jvm.internal.Lambda
import theme.Dimensions
import ui.Components
import ui.Texts

class MessageRowContent(
    @JvmField val modifier: Modifier,
    @JvmField val isOwnMessage: Boolean,
    @JvmField val ownLabel: String,
    @JvmField val otherLabel: String,
    @JvmField val timestamp: Long,
    @JvmField val showBadge: Boolean,
    @JvmField val badgeAction: Function0<*>,
    @JvmField val showIcon: Boolean,
    @JvmField val iconAction: Function0<*>,
    @JvmField val showDivider: Boolean,
    @JvmField val textColorA: Color,
    @JvmField val textColorB: Long,
    @JvmField val textColorC: Long,
    @JvmField val flagA: Boolean,
    @JvmField val flagB: Boolean,
    @JvmField val extraAction: Function0<*>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Only the bits in 0xb are compared. A mask of 2, or 6 whose extra bit is masked off, lets
        // a skipping composer keep its previous output, while 3 or 10 runs the body.
        if (((changed and 0xb) == 2) && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Column: label on top, action row below
        val containerModifier = modifier.fillMaxWidth(1.0f).padding(Dimensions.current(composer).sectionPadding)
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val modifierChain = modifierMaterializerOf(containerModifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // A node is created only while inserting; on recomposition the existing column node is
        // reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        // The key hash is sent to the node again only when it is new or differs from the
        // remembered one.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        }
        modifierChain(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // A weight of 1 inside the column lets the label take the height left over after the
        // control row.
        val textColumnModifier = with(ColumnScopeInstance) { Modifier.weight(1.0f) }
        // isOwnMessage selects ownLabel; otherwise otherLabel is shown.
        val label = if (isOwnMessage) ownLabel else otherLabel
        Texts.ScaledText(label, textColumnModifier, timestamp, null, null, 0L,
            MaterialTheme.typography.bodyLarge.fontSize, MaterialTheme.typography.headlineLarge.fontSize, null,
            FontWeight.SemiBold, null, 0L, null, Alignment.Center, 0, false, 0, 0, null, null, 0f,
            composer, 805306368, 3072, 0, 2088248)

        // The control row spans the full width and sits below the label, separated from it by a
        // top padding equal to the section padding.
        val bubbleModifier = Modifier.fillMaxWidth(1.0f).padding(top = Dimensions.current(composer).sectionPadding)
        composer.startReplaceableGroup(693286680)
        val rowPolicy = rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocalMap = composer.currentCompositionLocalMap
        val rowModifierChain = modifierMaterializerOf(bubbleModifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater(composer).set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            composer.updateRememberedValue(rowKeyHash)
            composer.apply(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
        }
        rowModifierChain(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // The group is opened and closed whether or not the badge is shown, so the slot layout is
        // the same on both paths.
        composer.startReplaceableGroup(-921759048)
        if (showBadge) {
            val badgeSize = Dp(32f)
            Components.IconActionButton(
                2131165366, badgeAction, null, null, 0L, 48f, badgeSize, null, composer, 1769472, 156
            )
        }
        composer.endReplaceableGroup()

        Spacer(Modifier.width(Dimensions.current(composer).itemGap), composer)
        // When showIcon is false the colour is dimmed to 40% alpha, so an opaque colour becomes
        // alpha 0.4.
        val iconColor = if (showIcon) textColorA else textColorA.copy(alpha = 0.4f)
        ControlButtons.StateButton(showIcon, isOwnMessage, iconAction, showDivider, null, 0.0f, iconColor, textColorB, textColorC, null, 0.0f, flagA, composer, 0, 0, 1584)
        Spacer(Modifier.width(Dimensions.current(composer).itemGap), composer)

        composer.startReplaceableGroup(-1668566128)
        // The trailing button also depends on showBadge. flagB picks both its drawable and its
        // size: 24 dp when true and 32 dp when false.
        if (showBadge) {
            val handleModifier = Components.iconModifier(Modifier, composer)
            val ownBadgeIcon = if (flagB) 2131165378 else 2131165381
            val iconSize = if (flagB) 24f else 32f
            val badgeSize = Dp(iconSize)
            Components.IconActionButton(ownBadgeIcon, extraAction, handleModifier, null, 0L, 48f, badgeSize, null, composer, 196608, 152)
        }
        composer.endReplaceableGroup()
        // Row end
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Column end
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
