/*
 * Packs several two-argument callbacks into one class, where kind decides what receiver,
 * isVertical and target mean and how invoke reads its two arguments. Kinds 0 and 1 treat the
 * arguments as drag deltas and launch a job on the receiver's task scope. Kind 2 draws an action
 * button, and any higher kind provides theme locals around composable content held in target. The
 * casts of receiver and target succeed only when the constructor got the types the chosen kind
 * expects, so callers must pair kind with matching captures.
 */
package app.ui2

import composables.ContentLambda
import corners.CornerShapes
import gesture.DeltaJob
import gesture.DragTracker
import graphics.Colors
import handlers.ToggleAction
import kotlin.jvm.internal.Lambda
import launching.Launcher
import material.ActionButton
import material.ColorLocals
import material.ElevationDefaults
import material.FlagHolder
import material.Palette
import providers.LocalProviders
import runtime.ComposeScope
import runtime.ComposeWriter
import runtime.ProvidedEntry
import runtime.SlotDefaults
import tasks.LambdaFactory
import tasks.TaskScope
import theme.AppColors
import theme.AppSpacing
import theme.ColorsHolder
import theme.ModeHolder
import theme.SpacingHolder
import uimodels.ButtonModel

/**
 * Shared two-argument lambda body; [kind] selects a drag handler (0, 1) or composable content (2 and up).
 */
class ComposeLambda(
    @JvmField val receiver: Any?,
    @JvmField val isVertical: Boolean,
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Takes the boolean first and only reorders the arguments into the primary constructor.
     */
    constructor(isVertical: Boolean, receiver: Any?, target: Any?, kind: Int) :
        this(receiver, isVertical, target, kind)

    /**
     * Returns true for every kind that reaches it, so the delta is always reported as consumed.
     * The work itself runs later in the launched job, not before the return.
     */
    fun onDragDelta(deltaX: Float, deltaY: Float): Boolean {
        when (kind) {
            0 -> {
                val scope = receiver as TaskScope
                val state = target as DragState
                // Kind 0 passes both deltas and isVertical to DragDeltaJob, which gets deltaY
                // before deltaX in its argument list.
                Launcher.launch(scope, null, 0, DragDeltaJob(isVertical, state, deltaY, deltaX, null), 3)
                return true
            }
            else -> {
                // Other kinds pick one axis here: with isVertical true a drag of (3, -7) forwards
                // -7, otherwise 3.
                val delta = if (isVertical) deltaY else deltaX
                val scope = receiver as TaskScope
                val tracker = target as DragTracker
                Launcher.launch(scope, null, 0, DeltaJob(tracker, delta, null), 3)
                return true
            }
        }
    }

    fun Content(composer: ComposeScope, changed: Int) {
        when (kind) {
            2 -> {
                // Masking changed with 0xb and comparing to 2 only skips the body when the writer
                // is also skipping, so an unchanged recomposition reuses the previous group
                // instead of emitting the button again.
                if ((changed and 0xb) == 2) {
                    val skipWriter = composer as ComposeWriter
                    if (skipWriter.isSkipping()) {
                        skipWriter.skipGroup()
                        return
                    }
                }
                // Shape and elevation don't depend on the captures; the elevation is built from
                // four zero values.
                val shape = CornerShapes.DEFAULT
                val zero = 0f
                val elevation = ElevationDefaults.elevation(zero, zero, zero, zero, composer, 0)
                val writer = composer as ComposeWriter
                val containerColor: Long
                // isVertical picks the container color: the palette accent as it is, or the same
                // accent at alpha 0.4. Each branch opens a group with its own key.
                if (isVertical) {
                    writer.startGroup(1588637724)
                    containerColor = (writer.readLocal(ColorLocals.LOCAL) as Palette).accent
                } else {
                    writer.startGroup(1588637811)
                    containerColor = Colors.withAlpha((writer.readLocal(ColorLocals.LOCAL) as Palette).accent, 0.4f)
                }
                writer.endGroup(false)
                val colorsLocal = ColorLocals.LOCAL
                val contentWriter = composer as ComposeWriter
                val contentColor = (contentWriter.readLocal(colorsLocal) as Palette).onAccent
                contentWriter.startGroup(1588637943)
                // The click action is kept in a slot. It is rebuilt only when isVertical or the
                // onClick held in receiver changed, or when the slot still holds
                // SlotDefaults.EMPTY on the first composition.
                val flagChanged = contentWriter.changedBoolean(isVertical)
                val onClick = receiver as () -> Unit
                val invalid = flagChanged or contentWriter.changedObject(onClick)
                var remembered = contentWriter.nextSlot()
                if (invalid || remembered === SlotDefaults.EMPTY) {
                    remembered = ToggleAction(isVertical, onClick, 4)
                    contentWriter.updateSlot(remembered)
                }
                val action = remembered as () -> Unit
                contentWriter.endGroup(false)
                // The button content is a composable lambda wrapping the ButtonModel held in
                // target.
                ActionButton.render(
                    action, null, shape, containerColor, contentColor, elevation, null,
                    LambdaFactory.composable(contentWriter, 2062224928, ContentLambda(target as ButtonModel, 17)),
                    contentWriter, 12582912, 66
                )
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val skipWriter = composer as ComposeWriter
                    if (skipWriter.isSkipping()) {
                        skipWriter.skipGroup()
                        return
                    }
                }
                // Any kind above 2 wraps the composable in target with four provided locals:
                // receiver as AppColors, a new AppSpacing, the flag local set to false and the
                // mode local set to isVertical.
                LocalProviders.provide(
                    arrayOf<ProvidedEntry>(
                        ColorsHolder.LOCAL.provides(receiver as AppColors),
                        SpacingHolder.LOCAL.provides(AppSpacing()),
                        FlagHolder.LOCAL.provides(false),
                        ModeHolder.LOCAL.provides(isVertical)
                    ),
                    target as (ComposeScope, Int) -> Unit, composer, 8
                )
            }
        }
    }

    /**
     * Kinds 0 and 1 turn both arguments into Float and return onDragDelta's Boolean, so an Int 5
     * becomes 5.0f. Every other kind treats first as the composer and second as the changed
     * bitmask and returns Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> return onDragDelta((first as Number).toFloat(), (second as Number).toFloat())
            1 -> return onDragDelta((first as Number).toFloat(), (second as Number).toFloat())
            2 -> {
                Content(first as ComposeScope, (second as Number).toInt())
                return Unit
            }
            else -> {
                Content(first as ComposeScope, (second as Number).toInt())
                return Unit
            }
        }
    }
}
