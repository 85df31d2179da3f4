/*
 * One lambda class serves three jobs picked by index: configuring a navigation argument, consuming
 * a value with no effect, and returning a modified copy of a TranslatorState. Every call returns a
 * result, which is Unit for the first two jobs. The companion holds one shared instance per index
 * and, under other names, the state updates cast to state-to-state functions.
 */
package app.screen

import androidx.compose.ui.unit.TextUnit
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlin.jvm.internal.Lambda

/**
 * Small lambdas selected by [index]: navigation argument builders (0-1),
 * no-op consumers (2-3) and [TranslatorState] updates (4-12).
 */
class UiStateUpdater(val index: Int) : Lambda<Any>(1), (Any?) -> Any {
    override operator fun invoke(argument: Any?): Any = when (index) {
        // Indices 0 and 1 share the builder path, and configureNavArgument tells them apart.
        0, 1 -> { configureNavArgument(argument as NavArgumentBuilder); Unit }
        // Only casts the argument, so a value of another type throws ClassCastException.
        2 -> { argument as String; Unit }
        3 -> { (argument as TextUnit).value; Unit }
        4 -> (argument as TranslatorState).copy(translation = null, textInput = "")
        5 -> (argument as TranslatorState).copy(voiceInput = false)
        // Indices 6 and 7 give the same result, as do 8, 9 and 10; any index above 11 or below 0
        // hides progress.
        6 -> (argument as TranslatorState).copy(voiceInput = true)
        7 -> (argument as TranslatorState).copy(voiceInput = true)
        8 -> (argument as TranslatorState).copy(voiceInput = false)
        9 -> (argument as TranslatorState).copy(voiceInput = false)
        10 -> (argument as TranslatorState).copy(voiceInput = false)
        11 -> (argument as TranslatorState).copy(progress = true)
        else -> (argument as TranslatorState).copy(progress = false)
    }

    /**
     * Index 0 makes an Int argument defaulting to -1, and any other index makes a Bool argument
     * defaulting to false.
     */
    fun configureNavArgument(builder: NavArgumentBuilder) {
        when (index) {
            0 -> {
                builder.type = NavType.IntType
                builder.defaultValue = -1
            }
            else -> {
                builder.type = NavType.BoolType
                builder.defaultValue = false
            }
        }
    }

    companion object {
        val INT_ARGUMENT = UiStateUpdater(0)
        val BOOLEAN_ARGUMENT = UiStateUpdater(1)
        val TEXT_CONSUMER = UiStateUpdater(2)
        val SIZE_CONSUMER = UiStateUpdater(3)
        val CLEAR_TEXT_INPUT = UiStateUpdater(4)
        val STOP_VOICE_INPUT = UiStateUpdater(5)
        val START_VOICE_INPUT = UiStateUpdater(6)
        val RESTART_VOICE_INPUT = UiStateUpdater(7)
        val END_VOICE_INPUT = UiStateUpdater(8)
        val CANCEL_VOICE_INPUT = UiStateUpdater(9)
        val RESET_VOICE_INPUT = UiStateUpdater(10)
        val SHOW_PROGRESS = UiStateUpdater(11)
        val HIDE_PROGRESS = UiStateUpdater(12)

        // The same updates under the names the speech and translation code gives them.
        @JvmField val ready = START_VOICE_INPUT as (TranslatorState) -> TranslatorState
        @JvmField val started = RESTART_VOICE_INPUT as (TranslatorState) -> TranslatorState
        @JvmField val stopped = STOP_VOICE_INPUT as (TranslatorState) -> TranslatorState
        @JvmField val failed = CANCEL_VOICE_INPUT as (TranslatorState) -> TranslatorState
        @JvmField val finished = END_VOICE_INPUT as (TranslatorState) -> TranslatorState
        @JvmField val listeningStopped = RESET_VOICE_INPUT as (TranslatorState) -> TranslatorState
        @JvmField val loadingStarted = SHOW_PROGRESS as (TranslatorState) -> TranslatorState
        @JvmField val loadingFinished = HIDE_PROGRESS as (TranslatorState) -> TranslatorState
    }
}
