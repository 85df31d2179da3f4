/*
 * Holds four shared instances of one three-argument lambda whose behavior is fixed by its arity.
 * Arity 0 returns a handle-drawing modifier; arities 1, 2 and 5 all fall to the else branch and go
 * through renderWrapper, which either invokes the wrapped content or calls P() instead.
 */
package app.ui.render

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import io.SelectionColors
import io.SelectionColorsLocal

/**
 * Arity 0 adds the handle drawing, tinted with the current selection handle color, to a
 * [Modifier]; every other arity just runs the given content with the usual skip check.
 */
@Suppress("FunctionName")
internal class SingletonLambdas(
    private val arity: Int,
) : Function3<Any, Composer, Int, Any> {

    override fun invoke(p1: Any, p2: Composer, p3: Int): Any {
        when (arity) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as ComposerImpl
                composer.U(-2126899193)
                val handleColor = (composer.m(SelectionColorsLocal.local) as SelectionColors).handleColor
                val base = Modifier
                composer.U(2068318685)
                val changed = composer.f(handleColor)
                var onDraw = composer.K()
                // Remembered draw lambda, rebuilt when the handle color changes.
                if (changed || onDraw === Composer.Empty) {
                    onDraw = CaptureOverlayContent(handleColor, 0)
                    composer.f0(onDraw)
                }
                composer.t(false)
                // Chains the draw modifier, built on the bare Modifier companion, after the
                // incoming modifier, so the caller's own elements stay first.
                val result = modifier.then(androidx.compose.ui.draw.a_2.e(base, onDraw as Function1<*, *>))
                composer.t(false)
                return result
            }
            else -> {
                // renderWrapper ignores arity, so arities 1, 2 and 5 behave identically and always
                // return Unit.
                @Suppress("UNCHECKED_CAST")
                renderWrapper(p1 as Function2<Composer, Int, Unit>, p2, p3)
                return Unit
            }
        }
    }

    fun renderWrapper(wrappedContent: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        when (arity) {
            else -> {
                var nextChanged = changed
                // Skips the content when it is unchanged and the composer may skip.
                if ((nextChanged and 0xE) == 0) {
                    // Reached only when the 0xE bits of changed are all clear; for changed 0 the
                    // result becomes 4 or 2, depending on i(wrappedContent).
                    val isUsed = (composer as ComposerImpl).i(wrappedContent)
                    nextChanged = nextChanged or if (isUsed) 4 else 2
                }
                // For changed 0x12, 0x12 and 0x5B equals 0x12, so B() decides; if B() is false the
                // content runs with 0x12 and 0xE, which is 2.
                if ((nextChanged and 0x5B) != 0x12 || !(composer as ComposerImpl).B()) {
                    wrappedContent.invoke(composer, nextChanged and 0xE)
                } else {
                    (composer as ComposerImpl).P()
                }
            }
        }
    }

    companion object {
        @JvmField
        val HANDLE_MODIFIER = SingletonLambdas(0)

        @JvmField
        val CONTENT = SingletonLambdas(1)

        @JvmField
        val DECORATION = SingletonLambdas(2)

        @JvmField
        val WRAPPER = SingletonLambdas(5)
    }
}
