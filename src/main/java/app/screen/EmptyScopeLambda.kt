/*
 * Compose content lambdas that take a scope and emit nothing; the three shared instances differ
 * only by index, which invoke never reads.
 */
package app.screen

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Empty-body scope-content builders.
 */
class EmptyScopeLambda(val index: Int) : Lambda<Unit>(3), (n0.d0_2, Composer, Int) -> Unit {
    override operator fun invoke(scope: n0.d0_2, composer: Composer, changed: Int) {
        // With nothing to draw, it only skips the group when the composer allows.
        if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd()
    }

    companion object {
        val SCOPE_CONTENT = EmptyScopeLambda(0)
        val SCOPE_CONTENT_ALT = EmptyScopeLambda(1)
        val SCOPE_CONTENT_DEFAULT = EmptyScopeLambda(2)
    }
}
