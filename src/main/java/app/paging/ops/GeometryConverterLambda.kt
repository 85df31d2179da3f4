/*
 * Dispatches on kind: kind 0 unpacks a Q0.c_2 into an i0.p_2 pair, or returns
 * AnimationDefaults.UnspecifiedVector when l3.l_2.p rejects it; kind 1 packs a pair back into
 * Q0.c_2; other kinds return Unit. The companion holds one shared instance per kind.
 */
package app.paging.ops

class GeometryConverterLambda(@JvmField val kind: Int) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val o = (p1 as Q0.c_2).a
                return if (l3.l_2.p(o)) i0.p_2(Q0.c_2.d(o), Q0.c_2.e(o)) else AnimationDefaults.UnspecifiedVector
            }
            1 -> {
                val pt = p1 as i0.p_2
                return Q0.c_2(l3.l_2.c(pt.a, pt.b))
            }
            else -> return Unit
        }
    }

    companion object {
        @JvmField
        val OFFSET_TO_RECT = GeometryConverterLambda(kind = 0)
        @JvmField
        val RECT_TO_OFFSET = GeometryConverterLambda(kind = 1)
        @JvmField
        val NO_OP = GeometryConverterLambda(kind = 2)
    }
}
