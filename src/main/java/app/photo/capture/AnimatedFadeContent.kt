/*
 * Supplies one shared three-argument function, FADE, that ignores its first and last arguments and
 * passes Palette.white with 0.7f, plus its second argument, to one call.
 */
package app.photo.capture

import app.theme.Palette

class AnimatedFadeContent : Function3<app.lambda.G_2, z0.m_2, Int, Unit> {
    override fun invoke(g: app.lambda.G_2, m: z0.m_2, i: Int) = n0.o_2.a(
        androidx.compose.foundation.a_2.e(
            androidx.compose.foundation.layout.d_2.c,
            R0.r_2.b(Palette.white, 0.7f),
            R0.K_2.a,
        ),
        m,
        6,
    )

    companion object {
        val FADE = AnimatedFadeContent()
    }
}
