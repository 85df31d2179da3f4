/*
 * Acts as a one-argument callback whose branch is fixed by arity for the instance's lifetime, with
 * color1 used differently per branch. In the drawing branch, color1 becomes the tint of a
 * version-specific color filter. That filter is wrapped with its inputs and handed, together with
 * a handle image sized from the cache width, to a content builder. In the other branch, color1
 * becomes the index of a CursorHolder stored under CollectResult.handleKey.
 */
package app.ui.render

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.ui.draw.CacheDrawScope
import io.CollectResult
import io.CursorHolder

/**
 * Arity 0 builds the cached drawing of the handle tinted with [color1];
 * any other arity stores the cursor handle info for [color1] in the semantics receiver.
 */
@Suppress("FunctionName")
internal class CaptureOverlayContent(
    private val color1: Long,
    private val arity: Int,
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        when (arity) {
            0 -> {
                val scope = p1 as CacheDrawScope
                // Half the cache width: a width of 48 gives 24, used both for the handle image and
                // for the content builder.
                val size = scope.size.width / 2f
                val color2 = ComposeUtils.handleImage(scope, size)
                // API 29 and later build the filter through BlendModeFilter. Older versions fall
                // back to PorterDuffColorFilter. Both paths use color1 and the same mode value 5.
                val colorFilter: ColorFilter = if (Build.VERSION.SDK_INT >= 29)
                    BlendModeFilter.create(this.color1, 5)
                else {
                    PorterDuffColorFilter(
                        androidx.compose.ui.graphics.a_2.u(this.color1),
                        androidx.compose.ui.graphics.a_2.w(5),
                    )
                }
                // Keeps the color and mode value next to the built filter, so the drawing step
                // receives all three together.
                val filter = BlendFilterHolder(this.color1, 5, colorFilter)
                return scope.b(ContentBuilderLambda(size, color2, filter, 3))
            }
            else -> {
                val drawScope = p1 as ScopeHolder
                val collectResult = CollectResult.handleKey
                val alignment = HandleKind.Cursor
                val cursorHolder = CursorHolder(
                    value = alignment,
                    index = this.color1,
                    mode = 2,
                    lazy = true,
                )
                (drawScope as Host).set(collectResult, cursorHolder)
                // The Function1<Any, Any> signature requires a return value, so Unit is returned
                // explicitly.
                return Unit
            }
        }
    }
}
