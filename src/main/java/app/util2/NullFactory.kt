/*
 * A no-argument factory that always returns null.
 */
package app.util2

class NullFactory : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
