/*
 * Builds the onboarding UI from the three-entry pages list. Each PageItem supplies an image, a
 * title and a description; PageContent lays one out, and PageIndicators draws one dot per pager
 * page. The two OnboardingScreen overloads stack: the route-based one turns Navigate effects into
 * a navigation call, and the effect-based one wraps OnboardingContent in screen tracking with a
 * Koin-provided view model.
 */
package app.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptionsBuilder
import app.R
import app.theme.appColors
import app.theme.secondaryText
import app.theme.spacing
import app.ui.TrackedScreen
import org.koin.androidx.compose.koinViewModel

/**
 * List order is page order; PageCountLambda and pagerPageContent both read this list, so pager
 * indexes 0 to 2 map to the entries below.
 */
val pages: ArrayList<PageItem> = arrayListOf(
    PageItem(imageRes = R.drawable.onboarding_1, titleRes = R.string.onboarding_1_title, descRes = R.string.onboarding_1_desc),
    PageItem(imageRes = R.drawable.onboarding_2, titleRes = R.string.onboarding_2_title, descRes = R.string.onboarding_2_desc),
    PageItem(imageRes = R.drawable.onboarding_3, titleRes = R.string.onboarding_3_title, descRes = R.string.onboarding_3_desc)
)

// The navigation graph's entry: the screen's navigate effect opens its destination in place of onboarding.
@Composable
fun OnboardingScreen(navigateToRoute: (String, NavOptionsBuilder.() -> Unit) -> Unit) {
    // Effects other than Navigate are dropped here; NAVIGATE_ONBOARDING supplies the options that
    // pop onboarding, inclusive, off the back stack.
    OnboardingScreen(onNavigate = { effect ->
        if (effect is OnboardingEffect.Navigate) navigateToRoute(effect.destination.route, NavigateAction.NAVIGATE_ONBOARDING)
    })
}

/**
 * The view model defaults to one resolved by Koin, so a caller may pass its own instead.
 */
@Composable
fun OnboardingScreen(onNavigate: (OnboardingEffect) -> Unit, viewModel: OnboardingViewModel = koinViewModel()) {
    TrackedScreen("Onboarding") {
        OnboardingContent(viewModel, onNavigate)
    }
}

@Composable
fun PageIndicators(state: PagerState) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // Selection is by index: with pageCount 3 and currentPage 1, only the middle dot gets
        // primary and the other two get primaryContainer.
        repeat(state.pageCount) { index ->
            val color = if (state.currentPage == index) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.primaryContainer
            }
            // Padding comes before clip and size, so each dot is an 8dp circle inside a 12dp box,
            // leaving 4dp between neighbouring dots.
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .clip(CircleShape)
                    .background(color)
                    .size(8.dp)
            )
        }
    }
}

@Composable
fun PageContent(page: PageItem) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the image all the height the texts and spacers leave, and Crop fills
        // that area; a null contentDescription marks it as decorative for accessibility.
        Image(
            painter = painterResource(page.imageRes),
            contentDescription = null,
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.height(spacing().extraLarge))
        Text(
            text = stringResource(page.titleRes),
            modifier = Modifier.fillMaxWidth().padding(horizontal = spacing().large),
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall
        )
        Spacer(Modifier.height(spacing().medium))
        Text(
            text = stringResource(page.descRes),
            modifier = Modifier.fillMaxWidth().padding(horizontal = spacing().large),
            color = appColors().secondaryText,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
