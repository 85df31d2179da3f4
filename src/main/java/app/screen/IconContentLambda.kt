/*
 * Compose content lambdas picked by index: index 0 and any index other than 0 or 1 draw an image
 * resource through x0.v0_2.a, while index 1 only handles skipping.
 */
package app.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import kotlin.jvm.internal.Lambda

/**
 * Icon content lambdas selected by [index]; index 1 draws nothing.
 */
class IconContentLambda(val index: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override operator fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // Draws unless the change bits masked with 0xB equal 2 and the composer is
                // skipping; in that case it skips the group instead.
                if ((changed and 0xB) != 2 || !composer.skipping) {
                    x0.v0_2.a(
                        V0.b_2.R(2131165338, composer), null, null,
                        (composer.consume(app.ui.content.P_2.a) as app.ui.content.N_2).a,
                        composer, 56, 4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if ((changed and 0xB) == 2 && composer.skipping) composer.skipToGroupEnd()
            }
            else -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike index 0, this passes 0L in place of the value read from the
                    // composition local, and 12 as the last argument.
                    x0.v0_2.a(V0.b_2.R(2131165353, composer), null, null, 0L, composer, 56, 12)
                }
            }
        }
    }
    companion object {
        val ICON_CONTENT = IconContentLambda(0)
        val SPACER_CONTENT = IconContentLambda(1)
        val ERROR_CONTENT = IconContentLambda(2)
    }
}
