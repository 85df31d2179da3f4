/*
 * Supplies the text content of a row-scoped dialog button. Index 0 shows the clear-all message and
 * any other index shows the delete message. Each message is formatted with mask as its single
 * format argument and rendered by Material3 Text.
 */
package app.history2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * Mask is the only format argument for either string, and index picks which string is used.
 */
class PrimaryButtonLambda(
    private val mask: Int,
    private val index: Int
) : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(
        p1: RowScope,
        p2: Composer?,
        p3: Int
    ) {
        // Unlike AppBarSlotLambda, there is no failing branch here: any non-zero index renders the
        // delete text.
        when (index) {
            0 -> render0(p1, p2, p3)
            else -> render1(p1, p2, p3)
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
        // The string is resolved during composition, so it follows the current configuration and
        // the mask value passed in at construction.
        val clearAllText = stringResource(
            R.string.history_dialog_clear_all_text,
            arrayOf<Any>(mask),
            composer
        )
        Text(
            clearAllText,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            0x1fffe
        )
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
        // Same formatting as render0, with mask inserted into the delete message instead.
        val deleteText = stringResource(
            R.string.history_dialog_delete_text,
            arrayOf<Any>(mask),
            composer
        )
        // Only the resolved delete string differs from render0; every other argument to Text is
        // the same.
        Text(
            deleteText,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            0x1fffe
        )
    }
}
