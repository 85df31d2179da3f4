/*
 * Reads the current float by casting animatable to z0.P0_2 and calling g, and every variant
 * returns the same value.
 */
package app.ads.compose

class FloatValueProvider(
    val animatable: z0.c0_2,
    val variant: Int,
) : () -> Float {
    override fun invoke(): Float {
        when (variant) {
            0 -> return (animatable as z0.P0_2).g()
            1 -> return (animatable as z0.P0_2).g()
            2 -> return (animatable as z0.P0_2).g()
            else -> return (animatable as z0.P0_2).g()
        }
    }
}
