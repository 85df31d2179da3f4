/*
 * Packs many small one-argument functions into one class: invoke switches on kind to double a
 * number, apply a ChatUiState change, set up an integer navigation argument, or hide a graphics
 * layer. The companion holds one shared instance per kind from 0 to 17. The argument is cast to
 * the type the kind expects, so passing the wrong type throws ClassCastException.
 */
package app.chat

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** Several small shared lambdas; [kind] selects which one an instance is. */
class StateTransform(private val kind: Int) : (Any?) -> Any? {

    /**
     * Returns a copy with one or two fields changed and leaves the input untouched; any kind not
     * in 4 to 14 falls to the else branch and opens the delete dialog, kind 0 included.
     */
    fun update(state: ChatUiState): ChatUiState {
        when (kind) {
            4 -> return state.copy(selectedMessageId = null)
            5 -> return state.copy(selectedMessageId = null, playingMessageId = null)
            6 -> return state.copy(selectedMessageId = null)
            7 -> return state.copy(isMenuExpanded = true)
            8 -> return state.copy(isMenuExpanded = false)
            9 -> return state.copy(showClearDialog = false, showDeleteDialog = false)
            10 -> return state.copy(errorMessage = null)
            11 -> return state.copy(errorMessage = null)
            12 -> return state.copy(errorMessage = null)
            13 -> return state.copy(infoMessage = null)
            14 -> return state.copy(showClearDialog = true)
            else -> return state.copy(showDeleteDialog = true)
        }
    }

    /**
     * Every branch multiplies by two, so the kind makes no difference here; 150 gives 300, and
     * values above 1073741823 wrap around as Int arithmetic does.
     */
    fun doubled(value: Int): Int {
        when (kind) {
            0 -> return value * 2
            1 -> return value * 2
            2 -> return value * 2
            else -> return value * 2
        }
    }

    override fun invoke(o: Any?): Any? {
        when (kind) {
            // The number is truncated with toInt before doubling, so 2.7 becomes 2 and then 4.
            0 -> return doubled((o as Number).toInt())
            1 -> return doubled((o as Number).toInt())
            2 -> return doubled((o as Number).toInt())
            3 -> return doubled((o as Number).toInt())
            4 -> return update(o as ChatUiState)
            5 -> return update(o as ChatUiState)
            6 -> return update(o as ChatUiState)
            7 -> return update(o as ChatUiState)
            8 -> return update(o as ChatUiState)
            9 -> return update(o as ChatUiState)
            10 -> return update(o as ChatUiState)
            11 -> return update(o as ChatUiState)
            12 -> return update(o as ChatUiState)
            13 -> return update(o as ChatUiState)
            14 -> return update(o as ChatUiState)
            15 -> return update(o as ChatUiState)
            16 -> {
                val builder = o as NavArgumentBuilder
                // The navigation argument is an Int that defaults to -1 when the route does not
                // supply it.
                builder.type = NavType.IntType
                builder.defaultValue = -1
                return Unit
            }
            else -> {
                (o as GraphicsLayerScope).alpha = 0.0f
                return Unit
            }
        }
    }

    companion object {
        @JvmField val doubleOffsetIn = StateTransform(0)
        @JvmField val doubleOffsetOut = StateTransform(1)
        @JvmField val doubleOffsetPopIn = StateTransform(2)
        @JvmField val doubleOffsetPopOut = StateTransform(3)
        @JvmField val clearSelection = StateTransform(4)
        @JvmField val clearSelectionAndPlayback = StateTransform(5)
        @JvmField val dismissSelection = StateTransform(6)
        @JvmField val expandMenu = StateTransform(7)
        @JvmField val collapseMenu = StateTransform(8)
        @JvmField val closeDialogs = StateTransform(9)
        @JvmField val clearError = StateTransform(10)
        @JvmField val dismissError = StateTransform(11)
        @JvmField val resetError = StateTransform(12)
        @JvmField val clearInfo = StateTransform(13)
        @JvmField val openClearDialog = StateTransform(14)
        @JvmField val openDeleteDialog = StateTransform(15)
        @JvmField val idArgument = StateTransform(16)
        @JvmField val hiddenLayer = StateTransform(17)
    }
}
