/*
 * Callback over A1.o_2 values that ignores every value given.
 */
package app.screen

object NoOpLongLambda : (A1.o_2) -> Unit {
    override fun invoke(value: A1.o_2) {
    }
}
