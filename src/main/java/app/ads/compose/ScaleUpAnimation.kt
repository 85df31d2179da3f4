/*
 * Runs i0.e_2.c with 1f, 1.2f and 0f, feeding values into scaleAnimatable.
 */
package app.ads.compose

import i0.x0_2

class ScaleUpAnimation(
    val animatable: x0_2,
    val scaleAnimatable: z0.c0_2,
) {
    suspend fun run() {
        i0.e_2.c(1f, 1.2f, 0f, animatable, AnimatedValueSetter(scaleAnimatable, 0))
    }
}
