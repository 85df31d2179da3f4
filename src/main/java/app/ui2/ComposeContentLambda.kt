/*
 * Implements several three-argument composable callbacks in one class, chosen by kind. Kinds 0 to
 * 3 receive a Modifier, a Composer and change flags and pass the first two to composeModifier,
 * which builds a remembered modifier for the same kind. Kind 4 applies a typeface span to a range
 * of a Spannable, and kinds 5, 6 and higher emit row content, an action button and a grid of
 * options. Every composable branch keeps its values in composer slots: nextSlot yields the stored
 * value or SlotMarkers.Empty, and updateValue stores a replacement. Each startReplaceableGroup is
 * matched by an end in the same order, so the slot reads line up with the writes of earlier
 * compositions.
 */
package app.ui2

import android.graphics.Typeface
import android.text.Spannable

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.SuspendPointerInputElement

import java.util.ArrayList
import java.util.LinkedHashMap

import app.animation.Animatable
import app.components.ActionButtons
import app.common.UiHelpers
import app.compose.bridge.Applier
import app.compose.bridge.Composer
import app.compose.bridge.ComposerImpl
import app.compose.bridge.Effects
import app.compose.bridge.MutableState
import app.compose.bridge.ScopeCanceller
import app.compose.bridge.SlotMarkers
import app.compose.bridge.SnapshotPolicy
import app.compose.bridge.State
import app.errors.ComposeErrors
import app.font.FontStyle
import app.font.FontSynthesis
import app.font.FontWeight
import app.geometry.OffsetValue
import app.input.InputNode
import app.input.InputParent
import app.interaction.InteractionSource
import app.interaction.MutableInteractionSource
import app.layout.Arrangement
import app.layout.ColumnMeasure
import app.layout.ColumnScope
import app.layout.ComposeHelpers
import app.layout.RowMeasure
import app.layout.RowScope
import app.lazy.ItemScope
import app.lazy.StateValueLambda
import app.magnifier.MagnifierDefaults
import app.magnifier.TargetFollowLambda
import app.material.IconKt
import app.material.TextKt
import app.model.Option
import app.node.ComposeUiNodes
import app.options.OptionCatalog
import app.pointer.PressPointerHandler
import app.resources.PainterResources
import app.screen.ScreenActionLambda
import app.screen.ScreenState
import app.screen.ScreenViewModel
import app.spans.TypefaceSpan
import app.text.SpanStyle
import app.theme.Dimens
import app.updater.Updaters
import kotlin.jvm.internal.Lambda

/**
 * first and second hold data specific to each kind and are cast inside each branch; for kinds 0 to
 * 3 their meaning is decided in composeModifier.
 */
class ComposeContentLambda(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each kind opens an outer group, builds its result from first, second and remembered slot
     * values, and closes that group before returning.
     */
    fun composeModifier(modifier: Modifier, composer: Composer): Modifier {
        val empty = SlotMarkers.Empty
        when (kind) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-353972293)
                val indication = first as Indication?
                val instance = (indication ?: NoIndication.INSTANCE)
                    .rememberInstance(second as InteractionSource, composerImpl)
                composerImpl.startReplaceableGroup(1157296644)
                // The IndicationModifier is rebuilt only when the instance changes; otherwise the
                // stored one is returned, which keeps the same modifier object across
                // recompositions.
                val changed = composerImpl.changed(instance)
                var remembered = composerImpl.nextSlot()
                if (changed || remembered === empty) {
                    remembered = IndicationModifier(instance)
                    composerImpl.updateValue(remembered)
                }
                // The first end closes the inner group around the remembered modifier and the
                // second closes the outer group opened at the start of the branch.
                composerImpl.end(false)
                val indicationModifier = remembered as IndicationModifier
                composerImpl.end(false)
                return indicationModifier
            }
            1 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-102778667)
                composerImpl.startReplaceableGroup(773894976)
                composerImpl.startReplaceableGroup(-492369756)
                // The coroutine scope is created on the first composition only and stored wrapped
                // in a ScopeCanceller, so later recompositions reuse the same scope.
                var canceller = composerImpl.nextSlot()
                if (canceller === empty) {
                    val scope = Effects.createCoroutineScope(composerImpl)
                    val newCanceller = ScopeCanceller(scope)
                    composerImpl.updateValue(newCanceller)
                    canceller = newCanceller
                }
                composerImpl.end(false)
                val coroutineScope = (canceller as ScopeCanceller).coroutineScope
                composerImpl.end(false)
                composerImpl.startReplaceableGroup(-492369756)
                // The press state is stored without keys, so the same object stays in place while
                // the effect and handler below are keyed on it.
                var pressState = composerImpl.nextSlot()
                if (pressState === empty) {
                    pressState = kotlin.jvm.internal.k_2.s(null, SnapshotPolicy.structural)
                    composerImpl.updateValue(pressState)
                }
                composerImpl.end(false)
                val pressInteraction = pressState as MutableState
                val currentHandler = kotlin.jvm.internal.k_2.t(first as Function1<*, *>, composerImpl)
                val interactionSource = second as MutableInteractionSource
                composerImpl.startReplaceableGroup(922652220)
                // Uses or rather than ||, so both changed checks run on every composition even
                // when the first already reports a change.
                val keysChanged = composerImpl.changed(pressInteraction) or composerImpl.changed(interactionSource)
                var effect = composerImpl.nextSlot()
                // The dispose lambda is rebuilt when either the press state or the interaction
                // source changes, while the effect itself is keyed only on the interaction source.
                if (keysChanged || effect === empty) {
                    effect = DisposableLambda(13, pressInteraction, interactionSource)
                    composerImpl.updateValue(effect)
                }
                val onDispose = effect as Function1<*, *>
                composerImpl.end(false)
                Effects.disposableEffect(interactionSource, onDispose, composerImpl)
                val handler = PressPointerHandler(coroutineScope, pressInteraction, interactionSource, currentHandler, null)
                // The pointer-input element is keyed on the interaction source, and its handler
                // captures the remembered scope, the press state and the current handler.
                val element = SuspendPointerInputElement(key1 = interactionSource, pointerInputHandler = handler)
                composerImpl.end(false)
                return element
            }
            2 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(759876635)
                val targetCalculation = first as Function0<*>
                val animationSpec = MagnifierDefaults.animationSpec
                composerImpl.startReplaceableGroup(-1589795249)
                composerImpl.startReplaceableGroup(-492369756)
                // The target state is built from first on the first composition only; because the
                // slot has no key, a different function in first is not picked up later.
                var targetState = composerImpl.nextSlot()
                if (targetState === empty) {
                    targetState = kotlin.jvm.internal.k_2.m(targetCalculation)
                    composerImpl.updateValue(targetState)
                }
                composerImpl.end(false)
                val target = targetState as State
                composerImpl.startReplaceableGroup(-492369756)
                var animatable = composerImpl.nextSlot()
                // The animatable starts at the target's current offset, so it begins at rest on
                // the target rather than moving in from elsewhere.
                if (animatable === empty) {
                    val initial = (target.value as OffsetValue).packed
                    val initialValue = OffsetValue(initial)
                    val threshold = MagnifierDefaults.visibilityThreshold
                    val thresholdValue = OffsetValue(threshold)
                    val typeConverter = MagnifierDefaults.typeConverter
                    animatable = Animatable(initialValue, typeConverter, thresholdValue, 8)
                    composerImpl.updateValue(animatable)
                }
                composerImpl.end(false)
                val offsetAnimatable = animatable as Animatable
                // Keyed on Unit, so the follow effect starts once and keeps running through
                // recompositions until this part of the composition leaves.
                Effects.launchedEffect(Unit, TargetFollowLambda(target, offsetAnimatable, null), composerImpl)
                val animationState = offsetAnimatable.internalState
                composerImpl.end(false)
                val modifierFactory = second as Function1<Any?, Any?>
                composerImpl.startReplaceableGroup(1227294510)
                val changed = composerImpl.changed(animationState)
                var valueProvider = composerImpl.nextSlot()
                // The provider is rebuilt only when the animation state object changes, and
                // modifierFactory receives this function rather than a value read now.
                if (changed || valueProvider === empty) {
                    valueProvider = StateValueLambda(animationState, 3)
                    composerImpl.updateValue(valueProvider)
                }
                val currentValue = valueProvider as Function0<*>
                composerImpl.end(false)
                val result = modifierFactory.invoke(currentValue) as Modifier
                composerImpl.end(false)
                return result
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(374375707)
                composerImpl.startReplaceableGroup(-492369756)
                // The InputNode is created once and reused; later compositions change only its
                // handler and its parent link.
                var node = composerImpl.nextSlot()
                if (node === empty) {
                    node = InputNode()
                    composerImpl.updateValue(node)
                }
                composerImpl.end(false)
                val inputNode = node as InputNode
                inputNode.handler = first as Function1<*, *>
                val newParent = second as InputParent?
                val oldParent = inputNode.parent
                // The old parent is unlinked before the new one is linked. When the parent is
                // unchanged, its child is cleared and then set back to this node, whereas the
                // reverse order would leave it null.
                if (oldParent != null) {
                    oldParent.child = null
                }
                inputNode.parent = newParent
                if (newParent != null) {
                    newParent.child = inputNode
                }
                composerImpl.end(false)
                // The node itself is returned as the modifier.
                return inputNode
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierCompanion = Modifier
        val empty = SlotMarkers.Empty
        val unit = Unit
        val noChanges = 0
        // Kinds 0 to 3 all forward to composeModifier, which again branches on kind.
        when (kind) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                return composeModifier(modifier, composer)
            }
            1 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                return composeModifier(modifier, composer)
            }
            2 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                return composeModifier(modifier, composer)
            }
            3 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                return composeModifier(modifier, composer)
            }
            4 -> {
                val defaultSynthesis = 1
                val style = p1 as SpanStyle
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                // p1 supplies the font attributes and p2 and p3 give the start and end of the
                // range that receives the span.
                val spannable = first as Spannable
                val resolveTypeface = second as Function4<Any?, Any?, Any?, Any?, Any?>
                val fontFamily = style.fontFamily
                val styleWeight = style.fontWeight
                // Missing attributes fall back to FontWeight.Normal, style value 0 and synthesis
                // value 1, so resolveTypeface never receives null for weight, style or synthesis;
                // fontFamily is passed through as it is, null included.
                val fontWeight = styleWeight ?: FontWeight.Normal
                val styleFontStyle = style.fontStyle
                val fontStyleValue = if (styleFontStyle != null) styleFontStyle.value else 0
                val fontStyle = FontStyle(fontStyleValue)
                val styleSynthesis = style.fontSynthesis
                val synthesisValue = if (styleSynthesis != null) styleSynthesis.value else defaultSynthesis
                val typeface = resolveTypeface.invoke(fontFamily, fontWeight, fontStyle, FontSynthesis(synthesisValue)) as Typeface
                spannable.setSpan(TypefaceSpan(typeface), start, end, 33)
                return unit
            }
            5 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the masked change flags equal 16 and the composer is skipping, the body is
                // skipped and the output of the last composition is kept.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(513688966)
                // A null resource id leaves the icon out, and the group around it keeps the slot
                // layout the same whether or not the icon is emitted.
                val iconRes = first as Int?
                if (iconRes != null) {
                    IconKt.Icon(PainterResources.painterResource(iconRes, composerImpl), null, null, 0L, composerImpl, 56, 12)
                }
                composerImpl.end(false)
                // The text is padded only on its start side, by the theme's item spacing.
                val textModifier = modifierCompanion.padding(start = Dimens.current(composerImpl).itemSpacing)
                TextKt.Text(
                    second as String, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 131068
                )
                return unit
            }
            6 -> {
                val itemScope = p1 as ItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // The screen state is read from second on every composition; the flag is true only
                // when no item is selected.
                val hasNoSelection = ((second as State).value as ScreenState).selectedItem == null
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1345646567)
                val viewModel = first as ScreenViewModel
                val viewModelChanged = composerImpl.changed(viewModel)
                // The click action is rebuilt only when the view model changes; otherwise the
                // stored lambda is passed again.
                var onClick = composerImpl.nextSlot()
                if (viewModelChanged || onClick === empty) {
                    onClick = ScreenActionLambda(viewModel, 6)
                    composerImpl.updateValue(onClick)
                }
                val action = onClick as Function0<*>
                composerImpl.end(false)
                ActionButtons.button(hasNoSelection, action, composerImpl, 0)
                return unit
            }
            else -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1598083735)
                var groups = composerImpl.nextSlot()
                // Rows are computed on the first composition and stored without keys, so they are
                // never recomputed on later compositions.
                if (groups === empty) {
                    val options = OptionCatalog.entries
                    val grouped = LinkedHashMap<Any?, Any?>()
                    // Options are shown in rows of three, keyed by their position in the enum.
                    for (entry in options) {
                        // Example: ordinals 0 to 7 give keys 0, 0, 0, 1, 1, 1, 2, 2, which makes
                        // rows of three, three and two. LinkedHashMap keeps the rows in first-seen
                        // key order.
                        val key: Int = (entry as Option).ordinal / 3
                        var bucket = grouped[key]
                        if (bucket == null) {
                            bucket = ArrayList<Any?>()
                            grouped[key] = bucket
                        }
                        (bucket as MutableList<Any?>).add(entry)
                    }
                    groups = grouped.values
                    composerImpl.updateValue(groups)
                }
                val rows = groups as Collection<*>
                composerImpl.end(false)
                val columnModifier = modifierCompanion.padding(
                    horizontal = Dimens.current(composerImpl).edgePadding,
                    vertical = Dimens.current(composerImpl).itemSpacing
                )
                val columnDefaultArrangement = Arrangement.Default
                // Column children are separated by the theme's item spacing and aligned to the
                // start edge.
                val columnArrangement = Arrangement.spacedBy(Dimens.current(composerImpl).itemSpacing)
                val selected = first as Option
                val onSelect = second as Function1<*, *>
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnMeasure.measurePolicy(columnArrangement, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKey = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalScope()
                val columnFactory = ComposeUiNodes.Constructor
                val columnMaterializer = androidx.compose.ui.layout.a_2.i(columnModifier)
                // The applier is checked once, before the column node, and the result is reused
                // for every row; a non-Applier throws before any node is emitted.
                val validApplier = composerImpl.applier is Applier
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                // On insertion a new layout node is created from the factory; on recomposition the
                // existing node is reused, and its measure policy and locals are then set on it.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(columnFactory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, columnPolicy, ComposeUiNodes.SetMeasurePolicy)
                Updaters.set(composerImpl, columnLocals, ComposeUiNodes.SetCompositionLocals)
                val setColumnKeyHash = ComposeUiNodes.SetCompositeKeyHash
                // The composite key hash is written only when inserting or when the stored value
                // differs from the current one.
                if (composerImpl.inserting || composerImpl.nextSlot() != columnKey) {
                    ComposeHelpers.setCompositeKeyHash(columnKey, composerImpl, columnKey, setColumnKeyHash)
                }
                com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.H(
                    composerImpl, columnMaterializer, composerImpl, noChanges, 2058660585
                )
                composerImpl.startReplaceableGroup(1598084151)
                // Each row repeats the column's create-or-reuse steps with a plain Modifier, and
                // its items are spaced by the item spacing and aligned to the top.
                for (row in rows) {
                    val rowOptions = row as List<*>
                    val rowDefaultArrangement = Arrangement.Default
                    val rowArrangement = Arrangement.spacedBy(Dimens.current(composerImpl).itemSpacing)
                    composerImpl.startReplaceableGroup(693286680)
                    val rowPolicy = RowMeasure.measurePolicy(rowArrangement, Alignment.Top, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val rowKey = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalScope()
                    val rowFactory = ComposeUiNodes.Constructor
                    val rowMaterializer = androidx.compose.ui.layout.a_2.i(modifierCompanion)
                    if (!validApplier) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(rowFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(composerImpl, rowPolicy, ComposeUiNodes.SetMeasurePolicy)
                    Updaters.set(composerImpl, rowLocals, ComposeUiNodes.SetCompositionLocals)
                    val setRowKeyHash = ComposeUiNodes.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.nextSlot() != rowKey) {
                        ComposeHelpers.setCompositeKeyHash(rowKey, composerImpl, rowKey, setRowKeyHash)
                    }
                    com.google.android.gms.internal.mlkit_vision_text_bundled_common.a_2.H(
                        composerImpl, rowMaterializer, composerImpl, noChanges, 2058660585
                    )
                    composerImpl.startReplaceableGroup(-842423161)
                    for (option in rowOptions as List<Option>) {
                        // Identity comparison, so only the exact Option instance held in first
                        // counts as selected.
                        val isSelected = selected === option
                        val itemSize = 36f
                        composerImpl.startReplaceableGroup(-1560605798)
                        // Each item's click lambda is rebuilt when either the selection callback
                        // or the option changes, again checking both keys every time.
                        val itemChanged = composerImpl.changed(onSelect) or composerImpl.changed(option)
                        var onClick = composerImpl.nextSlot()
                        if (itemChanged || onClick === empty) {
                            onClick = ClickLambda(29, onSelect, option)
                            composerImpl.updateValue(onClick)
                        }
                        val selectAction = onClick as Function0<*>
                        composerImpl.end(false)
                        // Every option is drawn at size 36 with its own remembered select action.
                        UiHelpers.OptionItem(option, isSelected, itemSize, selectAction, null, composerImpl, 384, 16)
                    }
                    // Closes the groups opened for the row node; the column's groups are closed
                    // the same way after the last row.
                    ComposeHelpers.endLayoutGroups(composerImpl, false, false, true, false)
                    composerImpl.end(false)
                }
                ComposeHelpers.endLayoutGroups(composerImpl, false, false, true, false)
                composerImpl.end(false)
                return unit
            }
        }
    }
}
