/*
 * Captures the full argument set of a text field call, so Compose can repeat it on restart. Arity
 * selects which function renderItem calls and how the loosely typed fields are cast back. The
 * first constructor serves arities 0 and 1 and stores KeyboardOptions. The second fixes arity 2,
 * stores ImeOptions and reuses three Boolean fields under other meanings. Each cast in renderItem
 * is valid only when the arity matches the constructor that filled the fields; otherwise it throws
 * ClassCastException.
 */
package app.ui.render

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Restart lambda that calls a text field again with its captured arguments:
 * arity 0 with a String value, arity 1 with a [TextFieldValue], arity 2 the core text field.
 */
@Suppress("FunctionName")
internal class HistoryEvent : Function2<Composer, Int, Unit> {
    /**
     * 0 selects the String field, 1 the TextFieldValue field, and any other value the core field.
     */
    private val arity: Int
    /**
     * Holds a String for arity 0 and a TextFieldValue otherwise, so the type is known only through
     * arity.
     */
    private val value: Any
    private val onValueChange: Function1<Any, Unit>
    private val modifier: Modifier
    private val enabled: Boolean
    private val readOnly: Boolean
    private val textStyle: TextStyle
    /**
     * Holds KeyboardOptions from the first constructor or ImeOptions from the second, and is cast
     * back to match arity.
     */
    private val options: Any
    private val keyboardActions: KeyboardActions
    private val singleLine: Boolean
    private val maxLines: Int
    private val minLines: Int
    private val visualTransformation: VisualTransformation
    private val onTextLayout: Function1<Any, Unit>
    private val interactionSource: MutableInteractionSource
    private val cursorBrush: Brush
    private val decorationBox: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>
    /**
     * Raw changed bits captured from the original call; renderItem sets the lowest bit before
     * replaying them.
     */
    private val changedFlags: Int
    /**
     * Second word of changed bits, replayed through updateChangedFlags without an added bit.
     */
    private val changedFlags1: Int
    /**
     * Default-argument mask, passed through as captured.
     */
    private val defaultFlags: Int

    /**
     * Used for arities 0 and 1. The caller must pass 0 with a String value or 1 with a
     * TextFieldValue for the casts in renderItem to hold.
     */
    constructor(
        value: Any,
        onValueChange: Function1<Any, Unit>,
        modifier: Modifier,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: VisualTransformation,
        onTextLayout: Function1<Any, Unit>,
        interactionSource: MutableInteractionSource,
        cursorBrush: Brush,
        decorationBox: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>,
        changedFlags: Int,
        changedFlags1: Int,
        defaultFlags: Int,
        arity: Int,
    ) {
        this.arity = arity
        this.value = value
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.enabled = enabled
        this.readOnly = readOnly
        this.textStyle = textStyle
        // KeyboardOptions is stored under the shared options field, which the second constructor
        // fills with ImeOptions.
        this.options = keyboardOptions
        this.keyboardActions = keyboardActions
        this.singleLine = singleLine
        this.maxLines = maxLines
        this.minLines = minLines
        this.visualTransformation = visualTransformation
        this.onTextLayout = onTextLayout
        this.interactionSource = interactionSource
        this.cursorBrush = cursorBrush
        this.decorationBox = decorationBox
        this.changedFlags = changedFlags
        this.changedFlags1 = changedFlags1
        this.defaultFlags = defaultFlags
    }

    // Core text field: the enabled, readOnly and singleLine fields hold softWrap, enabled and readOnly.
    constructor(
        value: TextFieldValue,
        onValueChange: Function1<Any, Unit>,
        modifier: Modifier,
        textStyle: TextStyle,
        visualTransformation: VisualTransformation,
        onTextLayout: Function1<Any, Unit>,
        interactionSource: MutableInteractionSource,
        cursorBrush: Brush,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        imeOptions: ImeOptions,
        keyboardActions: KeyboardActions,
        enabled: Boolean,
        readOnly: Boolean,
        decorationBox: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>,
        changedFlags: Int,
        changedFlags1: Int,
        defaultFlags: Int,
    ) {
        // Arity is fixed here, so this constructor always leads to the core text field branch.
        this.arity = 2
        this.value = value
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.textStyle = textStyle
        this.visualTransformation = visualTransformation
        this.onTextLayout = onTextLayout
        this.interactionSource = interactionSource
        this.cursorBrush = cursorBrush
        this.enabled = softWrap
        this.maxLines = maxLines
        this.minLines = minLines
        // ImeOptions shares the options field, and renderItem casts it back only in the core
        // branch.
        this.options = imeOptions
        this.keyboardActions = keyboardActions
        this.readOnly = enabled
        this.singleLine = readOnly
        this.decorationBox = decorationBox
        this.changedFlags = changedFlags
        this.changedFlags1 = changedFlags1
        this.defaultFlags = defaultFlags
    }

    /**
     * The p2 value from the runtime is not used; renderItem builds the changed flags from the
     * captured fields.
     */
    override fun invoke(p1: Composer, p2: Int) = renderItem(p1, p2)

    /**
     * The else branch passes enabled, readOnly and singleLine in the positions of softWrap,
     * enabled and readOnly, undoing the reuse made by the second constructor.
     */
    fun renderItem(composer: Composer, changed: Int) {
        // Setting bit 1 before updateChangedFlags differs from the second word, which is replayed
        // as captured.
        val nextChanged = updateChangedFlags(changedFlags or 0x1)
        val nextChanged1 = updateChangedFlags(changedFlags1)
        when (arity) {
            // Casts value to String and options to KeyboardOptions, valid only for instances built
            // by the first constructor with arity 0.
            0 -> TextFields.stringField(
                value as String, onValueChange, modifier, enabled, readOnly, textStyle,
                options as KeyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox,
                composer, nextChanged, nextChanged1, defaultFlags,
            )
            // The same argument order as the String branch, except value is cast to
            // TextFieldValue.
            1 -> TextFields.valueField(
                value as TextFieldValue, onValueChange, modifier, enabled, readOnly, textStyle,
                options as KeyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox,
                composer, nextChanged, nextChanged1, defaultFlags,
            )
            else -> CoreTextFields.render(
                value as TextFieldValue, onValueChange, modifier, textStyle, visualTransformation,
                onTextLayout, interactionSource, cursorBrush, enabled, maxLines, minLines,
                options as ImeOptions, keyboardActions, readOnly, singleLine, decorationBox,
                composer, nextChanged, nextChanged1, defaultFlags,
            )
        }
    }
}
