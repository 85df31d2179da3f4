/*
 * Holds every argument of a TextFieldPanel call and, when invoked with a composer and a change
 * value, repeats that call. Only the three trailing Int values are altered. keyboardFlags,
 * imeFlags and changedFlags each pass through z0.r_2.m, with bit 0 of keyboardFlags set first, and
 * the composer from the invocation is inserted just before them.
 */
package app.chat

import components.TextFieldPanel
import conversation.Speaker
import kotlin.jvm.internal.Lambda

class TextFieldContent(
    val onLeadingClick: () -> Unit,
    val hint: String,
    val label: String,
    val supportingText: String,
    val errorText: String,
    val onTrailingClick: () -> Unit,
    val onFocus: () -> Unit,
    val onDismiss: () -> Unit,
    val onTextChange: (String) -> Unit,
    val maxLength: Int?,
    val enabledState: Speaker,
    val singleLine: Boolean,
    val readOnly: Boolean,
    val isError: Boolean,
    val isFocused: Boolean,
    val onDone: () -> Unit,
    val onInputChange: (String) -> Unit,
    val showClear: Boolean,
    val showCounter: Boolean,
    val isPassword: Boolean,
    val autoCorrect: Boolean,
    val onSelect: () -> Unit,
    val onItemChange: (String) -> Unit,
    val onPopupDismiss: () -> Unit,
    val keyboardFlags: Int,
    val imeFlags: Int,
    val changedFlags: Int
) : Lambda<Unit>(2), (z0.m_2, Int) -> Unit {
    override fun invoke(composer: z0.m_2, changed: Int) {
        // With keyboardFlags 0 the value handed to z0.r_2.m is 1; with 6 it is 7.
        val updatedKeyboardFlags = z0.r_2.m(keyboardFlags or 1)
        val updatedImeFlags = z0.r_2.m(imeFlags)
        val updatedChangedFlags = z0.r_2.m(changedFlags)

        // These locals are onItemChange and onPopupDismiss, passed as the two arguments after
        // onSelect; swapping them changes which panel parameter each callback reaches.
        val onKeyboardDone = onItemChange
        val onImeDone = onPopupDismiss

        TextFieldPanel(
            onLeadingClick,
            hint,
            label,
            supportingText,
            errorText,
            onTrailingClick,
            onFocus,
            onDismiss,
            onTextChange,
            maxLength,
            enabledState,
            singleLine,
            readOnly,
            isError,
            isFocused,
            onDone,
            onInputChange,
            showClear,
            showCounter,
            isPassword,
            autoCorrect,
            onSelect,
            onKeyboardDone,
            onImeDone,
            composer,
            updatedKeyboardFlags,
            updatedImeFlags,
            updatedChangedFlags
        )
    }
}
