/*
 * Predicate that returns true only for null, usable as a Function1.
 */
package app.sequence

object NullCheckFunction : Function1<Any?, Boolean> {
    override fun invoke(it: Any?): Boolean {
        return it == null
    }
}
