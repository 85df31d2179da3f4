/*
 * Holds two empty lambdas that can be passed wherever a click handler is required.
 */
package app.languages

internal object UnitAction {
    val noOp: () -> Unit = { }
    val noOpAlt: () -> Unit = { }
}
