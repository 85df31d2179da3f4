/*
 * Runs i0.e_2.c with 1f, 0f and 0f, feeding values into alphaAnimatable.
 */
package app.ads.compose

import i0.x0_2

class FadeOutAnimation(
    val animatable: x0_2,
    val alphaAnimatable: z0.c0_2,
) {
    suspend fun run() {
        i0.e_2.c(1f, 0f, 0f, animatable, AnimatedValueSetter(alphaAnimatable, 1))
    }
}
