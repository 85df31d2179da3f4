/*
 * Supplies the content of a row-scoped app bar slot as an icon button whose click handler is the
 * given content lambda. The constructor used decides the rendering: content-first builds index 0,
 * which emits the button only while the visible state is true. Visible-first builds index 1, which
 * always emits the button, padded and passed through a graphics layer whose block is a remembered
 * VisibilityLambda over the same visible state. The two paths also show different icons.
 */
package app.history2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.common.VisibilityLambda
import app.translation.TranslationFieldComposables

/**
 * Index is fixed at construction and is only ever 0 or 1, because the two public constructors
 * differ only in parameter order and each passes its own value.
 */
class AppBarSlotLambda private constructor(
    private val index: Int,
    private val content: () -> Unit,
    private val visible: State<Boolean>
) : Function3<RowScope, Composer?, Int, Unit> {
    constructor(
        content: () -> Unit,
        visible: State<Boolean>
    ) : this(0, content, visible)

    constructor(
        visible: State<Boolean>,
        content: () -> Unit
    ) : this(1, content, visible)

    override fun invoke(
        p1: RowScope,
        p2: Composer?,
        p3: Int
    ) {
        // The else branch throws AssertionError; the public constructors never set an index
        // outside 0 and 1, so it cannot be reached through them.
        when (index) {
            0 -> render0(p1, p2, p3)
            1 -> render1(p1, p2, p3)
            else -> throw AssertionError()
        }
    }

    private fun render0(
        scope: RowScope,
        composer: Composer?,
        changed: Int
    ) {
        // Skip recomposition when none of the inputs changed
        if ((changed and 0x51) == 0x10) {
            // The skip check dereferences the composer with !!, so a null composer on this path
            // throws NullPointerException.
            if (composer!!.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Reading visible.value during composition ties this slot to the state, so the button
        // appears and disappears as the value changes; when false nothing is emitted.
        if (visible.value) {
            IconButton(
                content,
                null,
                false,
                null,
                null,
                HistoryComposables.appBarIcon,
                composer,
                0x30000,
                0x1e
            )
        }
    }

    private fun render1(
        scope: RowScope,
        composer: Composer?,
        changed: Int
    ) {
        if ((changed and 0x51) == 0x10) {
            if (composer!!.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Padding comes before the graphics layer in the modifier chain.
        val modifier = Modifier.padding(20.dp)
        val currentComposer = composer!!
        // The replaceable group keeps the remembered slot in a stable position for this block
        // across recompositions.
        currentComposer.startReplaceableGroup(0x5eb0a676)
        val valueChanged = currentComposer.changedInstance(visible)
        var remembered = currentComposer.rememberedValue()
        // The layer block is rebuilt only when a different visible State instance arrives or on
        // first composition, when the slot holds Composer.Empty; otherwise the same instance is
        // reused, so the modifier receives an identical block.
        if (valueChanged || remembered === Composer.Empty) {
            remembered = VisibilityLambda(
                visible,
                0x2
            )
            currentComposer.updateRememberedValue(remembered)
        }
        currentComposer.endReplaceableGroup()
        // The remembered value comes back as Any?, so it is cast to a GraphicsLayerScope receiver
        // lambda before being handed to graphicsLayer.
        val alpha = modifier.graphicsLayer(
            remembered as GraphicsLayerScope.() -> Unit
        )
        // Unlike render0, this button gets the padded, layered modifier and uses
        // TranslationFieldComposables.fieldIcon as its icon.
        IconButton(
            content,
            alpha,
            false,
            null,
            null,
            TranslationFieldComposables.fieldIcon,
            currentComposer,
            0x30000,
            0x1c
        )
    }
}
