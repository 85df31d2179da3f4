/*
 * Draws the content of an AnimatedVisibility block: a faint divider, then a row of toolbar icon
 * buttons. The click handlers and flags are captured at construction. invoke builds the row node
 * by hand through the Composer, opening groups and the node in a fixed order and closing them in
 * reverse at the end. Each click handler is wrapped in a ConditionalInvoke and remembered in its
 * own group, so the wrapper survives recomposition until enabled or that handler changes. The
 * trailing slot shows a busy icon, a select button or a fallback button, chosen from isBusy and
 * hasSelection.
 */
package app.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import common.CallbackLambda
import kotlin.jvm.internal.Lambda
import theme.Dimensions
import ui.Components

class AnimatedVisibilityContent(
    @JvmField val alternateIcon: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val onFirstClick: Function0<*>,
    @JvmField val onSecondClick: Function0<*>,
    @JvmField val onThirdClick: Function0<*>,
    @JvmField val isBusy: Boolean,
    @JvmField val hasSelection: Boolean,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val onFallbackClick: Function0<*>,
    @JvmField val selectionState: MutableState<*>,
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        // The divider uses the primary colour at 10% alpha and is inset horizontally by the
        // theme's section padding.
        HorizontalDivider(
            Modifier.padding(horizontal = Dimensions.current(p2).sectionPadding), 0.0f,
            MaterialTheme.colorScheme.primary.copy(alpha = 0.1f), p2, 0, 2
        )
        val rowModifier = Modifier.padding(Dimensions.current(p2).contentPadding)
        // Opens the row's outer group, which the last endReplaceableGroup in this method closes;
        // adding or removing a start here shifts every close below.
        p2.startReplaceableGroup(693286680)
        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, p2)
        p2.startReplaceableGroup(-1323940314)
        val compositeKeyHash = p2.compoundKeyHash
        val localMap = p2.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val modifierChain = modifierMaterializerOf(rowModifier)
        if (p2.applier !is Applier<*>) {
            invalidApplier()
        }
        p2.startReusableNode()
        // On first composition a new layout node is created; on later passes the existing node is
        // reused and only the setters below update it.
        if (p2.inserting) {
            p2.createNode(nodeFactory)
        } else {
            p2.useNode()
        }
        Updater(p2).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater(p2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        // The composite key hash is remembered in the slot table and pushed to the node only when
        // it is new or differs, so it is not re-applied on every recomposition.
        if (p2.inserting || p2.rememberedValue() != compositeKeyHash) {
            p2.updateRememberedValue(compositeKeyHash)
            p2.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        }
        modifierChain(SkippableUpdater(p2), p2, 0)
        p2.startReplaceableGroup(2058660585)

        val iconModifier = Components.iconModifier(Modifier, p2)
        // alternateIcon picks between two drawable ids for the first button.
        val firstIcon = if (alternateIcon) 2131165378 else 2131165381
        p2.startReplaceableGroup(-109222965)
        // Both changed calls run before the or is taken, so each key is recorded on every pass; a
        // change to either one rebuilds the wrapper, and Composer.Empty marks the first pass, when
        // nothing is stored yet.
        val firstChanged = p2.changed(enabled) or p2.changed(onFirstClick)
        var firstCallback = p2.rememberedValue()
        if (firstChanged || firstCallback == Composer.Empty) {
            firstCallback = ConditionalInvoke(enabled, onFirstClick, 0)
            p2.updateRememberedValue(firstCallback)
        }
        val firstAction = firstCallback as Function0<*>
        p2.endReplaceableGroup()
        Components.IconActionButton(firstIcon, firstAction, iconModifier, null, 0L, 0.0f, null, null, p2, 0, 248)

        p2.startReplaceableGroup(-109222779)
        val secondChanged = p2.changed(enabled) or p2.changed(onSecondClick)
        var secondCallback = p2.rememberedValue()
        if (secondChanged || secondCallback == Composer.Empty) {
            secondCallback = ConditionalInvoke(enabled, onSecondClick, 1)
            p2.updateRememberedValue(secondCallback)
        }
        val secondAction = secondCallback as Function0<*>
        p2.endReplaceableGroup()
        Components.IconActionButton(2131165349, secondAction, null, null, 0L, 0.0f, null, null, p2, 0, 252)
        // The weighted spacer takes all spare width, pushing the third button and the trailing
        // slot to the end of the row.
        Spacer(with(RowScopeInstance) { Modifier.weight(1.0f) }, p2)

        p2.startReplaceableGroup(-109222534)
        val thirdChanged = p2.changed(enabled) or p2.changed(onThirdClick)
        var thirdCallback = p2.rememberedValue()
        if (thirdChanged || thirdCallback == Composer.Empty) {
            thirdCallback = ConditionalInvoke(enabled, onThirdClick, 2)
            p2.updateRememberedValue(thirdCallback)
        }
        val thirdAction = thirdCallback as Function0<*>
        p2.endReplaceableGroup()
        Components.IconActionButton(2131165341, thirdAction, null, null, 0L, 0.0f, null, null, p2, 0, 252)

        // Each branch opens its own group with a distinct key, so switching between busy, select
        // and fallback replaces that slot's content instead of mixing remembered values.
        if (isBusy) {
            p2.startReplaceableGroup(-109222384)
            IconButton(EmptyAction.INSTANCE_CHAT, null, false, null, null, ToolbarSingletons.busyIcon, p2, 196614, 30)
        } else {
            p2.startReplaceableGroup(-109222015)
            if (hasSelection) {
                p2.startReplaceableGroup(-109221945)
                p2.startReplaceableGroup(-109221891)
                val selectChanged = p2.changed(onSelect)
                var selectCallback = p2.rememberedValue()
                if (selectChanged || selectCallback == Composer.Empty) {
                    // This wrapper is keyed only on onSelect, so a new selectionState alone keeps
                    // the CallbackLambda that was remembered before.
                    selectCallback = CallbackLambda(27, onSelect, selectionState)
                    p2.updateRememberedValue(selectCallback)
                }
                val selectAction = selectCallback as Function0<*>
                p2.endReplaceableGroup()
                IconButton(selectAction, null, false, null, null, ToolbarSingletons.selectIcon, p2, 196608, 30)
            } else {
                p2.startReplaceableGroup(-109220925)
                p2.startReplaceableGroup(-109220809)
                val fallbackChanged = p2.changed(enabled) or p2.changed(onFallbackClick)
                var fallbackCallback = p2.rememberedValue()
                if (fallbackChanged || fallbackCallback == Composer.Empty) {
                    fallbackCallback = ConditionalInvoke(enabled, onFallbackClick, 3)
                    p2.updateRememberedValue(fallbackCallback)
                }
                val fallbackAction = fallbackCallback as Function0<*>
                p2.endReplaceableGroup()
                Components.IconActionButton(2131165344, fallbackAction, null, null, 0L, 0.0f, null, null, p2, 0, 252)
            }
            // Closes the inner select or fallback group; the next close ends the busy or non-busy
            // group.
            p2.endReplaceableGroup()
        }
        p2.endReplaceableGroup()
        // Row end
        p2.endReplaceableGroup()
        p2.endNode()
        p2.endReplaceableGroup()
        p2.endReplaceableGroup()
    }
}
