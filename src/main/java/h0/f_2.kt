package h0

/**
 * Lambda group taking one argument: [x] selects which lambda body runs and [y] is its captured value.
 */
class f_2(o: Any?, i: Int) : kotlin.jvm.internal.l_2(1), I6.c_2 {
    @JvmField
    val x: Int = i

    @JvmField
    val y: Any? = o

    override fun invoke(o: Any?): Any? {
        val selector = this.x
        val captured = this.y
        return when (selector) {
            0 -> app.camera.ui.Z_2.G(o, captured)
            1 -> {
                (o as Number).toInt()
                captured
            }
            else -> {
                (o as Number).toInt()
                captured
            }
        }
    }
}
