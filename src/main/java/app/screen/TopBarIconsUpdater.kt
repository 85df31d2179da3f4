/*
 * Captures the nine leading arguments of TranslationFunctions.TranslationField plus two integers,
 * and repeats that call on each invocation, inserting the invocation's first argument after the
 * nine captured values.
 */
package app.screen

import app.history.Translation
import app.translation.TranslationFunctions
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that recomposes TranslationField with the captured arguments.
 */
class TopBarIconsUpdater(
    val getSettings: Translation,
    val isEnabled: Boolean,
    val getModifier: L0.q_2,
    val getLayoutSpec: A1.o_2,
    val hContent: () -> Unit,
    val getTrailingIcon: () -> Unit,
    val getListener: () -> Unit,
    val getSavedStateRegistry: () -> Unit,
    val getShowTrailingIcon: () -> Unit,
    val qTransition: Int, val getCurrentState: Int
) : Lambda<Unit>(2), Function2<z0.m_2, Int, Unit> {
    override fun invoke(p1: z0.m_2, p2: Int) {
        // The captured qTransition is passed with its lowest bit set, so 0 becomes 1 and 6 becomes
        // 7, while getCurrentState is passed as stored.
        TranslationFunctions.TranslationField(
            getSettings,
            isEnabled,
            getModifier,
            getLayoutSpec,
            hContent,
            getTrailingIcon,
            getListener,
            getSavedStateRegistry,
            getShowTrailingIcon,
            p1,
            z0.r_2.m(qTransition or 1),
            getCurrentState
        )
    }
}
