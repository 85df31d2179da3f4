package app.onboarding

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import ads.AdsManager
import app.theme.spacing
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

// The onboarding pages, their indicators and the Next / Finish button. The native ad loads below them;
// its card shows only when an ad loaded.
@Composable
fun OnboardingContent(viewModel: OnboardingViewModel, onNavigate: (OnboardingEffect) -> Unit) {
    val pagerState = rememberPagerState(pageCount = PageCountLambda)
    val scope = rememberCoroutineScope()
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), NavigateAction.NO_OP)
    LaunchedEffect(viewModel, NotificationPermissionEffect(permissionLauncher, viewModel, onNavigate))
    val adsManager = koinInject<AdsManager>()
    val adsHolder = remember { mutableStateOf<NativeAd?>(null) }
    LaunchedEffect(adsManager, AdLoadEffect(adsManager, adsHolder))
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(bottom = spacing().large)) {
        HorizontalPager(pagerState, Modifier.weight(1f), pageContent = pagerPageContent)
        PageIndicators(pagerState)
        Button(
            onClick = { scope.launch(block = ScrollToNextPageEffect(pagerState, viewModel)) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = spacing().large, vertical = spacing().medium),
        ) {
            Text(stringResource(if (pagerState.canScrollForward) R.string.onboarding_next else R.string.onboarding_finish))
        }
    }
}
