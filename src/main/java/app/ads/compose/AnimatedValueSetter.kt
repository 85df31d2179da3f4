/*
 * Adapts z0.P0_2 to a two-float callback by passing only the first argument to its i, and every
 * variant takes the same path.
 */
package app.ads.compose

class AnimatedValueSetter(
    val setter: z0.c0_2,
    val variant: Int,
) : (Float, Float) -> Unit {
    override fun invoke(v: Float, v2: Float) {
        when (variant) {
            0 -> (setter as z0.P0_2).i(v)
            1 -> (setter as z0.P0_2).i(v)
            2 -> (setter as z0.P0_2).i(v)
            else -> (setter as z0.P0_2).i(v)
        }
    }
}
