/*
 * A no-argument action that sends SplashStarted to the view model when index is 0 and
 * SplashFinished for any other index.
 */
package splash

import kotlin.jvm.internal.Lambda

class StateAction(
    val viewModel: SplashViewModel,
    val index: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> when (index) {
                0 -> viewModel.onEvent(SplashStarted)
                else -> viewModel.onEvent(SplashFinished)
            }

            else -> when (index) {
                0 -> viewModel.onEvent(SplashStarted)
                else -> viewModel.onEvent(SplashFinished)
            }
        }
    }
}
