package splash

import kotlinx.coroutines.delay

// Waits for the load state; finishes the splash early if nothing is loading, otherwise after a second wait.
suspend fun SplashTimeout(viewModel: SplashViewModel) {
    delay(5000L)
    viewModel.timeoutElapsed = true
    if (viewModel.loadState == AdLoadState.NOT_LOADED) {
        viewModel.finishSplash()
        return
    }
    delay(5000L)
    if (viewModel.loadState != AdLoadState.LOADED) {
        viewModel.finishSplash()
    }
}
