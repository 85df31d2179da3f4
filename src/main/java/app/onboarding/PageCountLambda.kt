/*
 * Supplies the pager's page count, which is the size of pages.
 */
package app.onboarding

object PageCountLambda : () -> Int {
    override fun invoke(): Int = pages.size
}
