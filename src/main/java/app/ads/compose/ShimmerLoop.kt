/*
 * Builds two x0_2 specs that share one easing, then keeps starting ShimmerFrame coroutines over
 * four colour animatables while looping is true. When looping is false, run returns at once.
 */
package app.ads.compose

import app.camera.ui.startCoroutine
import i0.x0_2

class ShimmerLoop(
    val looping: Boolean,
    val colorA: z0.c0_2,
    val colorB: z0.c0_2,
    val colorC: z0.c0_2,
    val colorD: z0.c0_2,
) {
    suspend fun run() {
        val easing = i0.B_2.c
        val longTween = x0_2(1000, 1000, easing)
        val shortTween = x0_2(700, 1000, easing)
        while (looping) {
            startCoroutine(ShimmerFrame(longTween, colorA, colorB, shortTween, colorC, colorD))
        }
    }
}
