/*
 * Advances the pager by one animated page; on the last page, where it cannot scroll forward, it
 * sends Finish to the view model instead.
 */
package app.onboarding

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ScrollToNextPageEffect(val pagerState: PagerState, val viewModel: OnboardingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pagerState.canScrollForward) {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        } else {
            viewModel.onEvent(OnboardingEvent.Finish)
        }
    }
}
