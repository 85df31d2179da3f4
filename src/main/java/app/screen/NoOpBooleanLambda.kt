/*
 * Boolean callback that does nothing with its argument.
 */
package app.screen

object NoOpBooleanLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
