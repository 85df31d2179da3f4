/*
 * Arity-one function object that hands its o1.D_2? argument and "it" to Z_2.S; Instance is shared.
 */
package app.ads.compose

import kotlin.jvm.internal.Lambda

class NoOpEventHandler(arity: Int) : Lambda<Any?>(arity), I6.c_2 {

    override fun invoke(p1: Any?): Any? {
        app.camera.ui.Z_2.S(p1 as o1.D_2?, "it")
        return x6.y_2.a
    }

    companion object {
        @JvmField
        val Instance = NoOpEventHandler(1)
    }
}
