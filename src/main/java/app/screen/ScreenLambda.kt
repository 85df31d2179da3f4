/*
 * Stored restart block that re-invokes EditorPanel with the state, flags, modifier and eight
 * callbacks captured at the first call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.camera.ui.EditorPanel
import kotlin.jvm.internal.Lambda

/**
 * Recomposition lambda that calls [EditorPanel] again with the captured arguments.
 */
class ScreenLambda(
    val uiState: TranslatorState,
    val enabled: Boolean,
    val modifier: Modifier,
    val onSelect: (Int) -> Unit,
    val onBack: () -> Unit,
    val onChange: (String?) -> Unit,
    val onAction: (String) -> Unit,
    val onCancel: () -> Unit,
    val onRetry: () -> Unit,
    val onSettings: () -> Unit,
    val onClose: () -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Only the first flag group gets its lowest bit set. The second passes through
        // updateChangedFlags as is, and the incoming changed value is not used.
        val mask2 = updateChangedFlags(changedFlags or 1)
        val mask3 = updateChangedFlags(changedFlags2)
        // Arguments go in the order EditorPanel declares, so reordering the captured fields here
        // passes values to the wrong parameters.
        EditorPanel(
            uiState,
            enabled,
            modifier,
            onSelect,
            onBack,
            onChange,
            onAction,
            onCancel,
            onRetry,
            onSettings,
            onClose,
            composer,
            mask2,
            mask3,
            defaultFlags,
        )
    }
}
