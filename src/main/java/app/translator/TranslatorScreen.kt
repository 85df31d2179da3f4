package app.translator

import adplacement.register
import ads.AdOption
import ads.BottomBarAdUnit
import ads.AdsManager
import ads.AdsManagerImpl
import ads.TranslateInterstitialAdUnit
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.camera.ui.Checks
import app.languages.SnackbarMessenger
import app.entitlement.EntitlementStore
import app.entitlement.Tier
import app.navigation.Destination
import app.navigation.CameraDestination
import app.navigation.ChatDestination
import app.navigation.PremiumDestination
import app.screen.EventDispatchLambda
import app.screen.RecordAudioPermissionAction
import app.screen.ScreenContent
import app.screen.ScreenResumeEffect
import app.screen.ScreenStateReducer
import app.screen.ShareTranslation
import app.screen.UiEventLauncher
import app.settings.IntentLauncher
import app.translation.TranslationFunctions
import app.ui2.PermissionState
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.koinInject

// The translator: the languages, the text to translate and its translation.
@Suppress("UNCHECKED_CAST")
@Composable
fun TranslatorScreen(viewModel: TranslatorViewModel, onNavigate: (Destination) -> Unit, onMenu: (() -> Unit)? = null) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val messages = remember { SnackbarMessenger(context, snackbar, scope) }
    val focusManager = LocalFocusManager.current
    val pulse = remember { mutableStateOf(false) }
    val tier by koinInject<EntitlementStore>().tierFlow.collectAsState()
    val sourceName = state.sourceLang?.name ?: stringResource(R.string.detect_language)
    LaunchedEffect(viewModel) {
        UiEventLauncher(viewModel, messages, sourceName, focusManager, onNavigate, IntentLauncher(context as Activity), pulse).collectEvents()
    }
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsStateWithLifecycle()
    LaunchedEffect(lifecycleState, ScreenResumeEffect(viewModel, rememberUpdatedState(lifecycleState), null) as suspend CoroutineScope.() -> Unit)
    // The translation's interstitial, and the bottom bar's banner ahead of the conversation.
    val adsManager = koinInject<AdsManager>()
    LaunchedEffect(adsManager) {
        (adsManager as AdsManagerImpl).request(TranslateInterstitialAdUnit.INSTANCE, false, AdOption.DEFAULT)
        register(adsManager, BottomBarAdUnit.INSTANCE)
    }
    val permission = remember { PermissionState() }
    val micLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        ScreenStateReducer(viewModel, 2)(granted)
    }
    Scaffold(snackbarHost = { SnackbarHost(snackbar) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                onMenu?.let { Checks.ActionIconButton(R.drawable.ic_menu, it, stringResource(R.string.settings)) }
                if (onMenu != null) {
                    Checks.ActionIconButton(R.drawable.ic_feature_chat, { onNavigate(ChatDestination) }, stringResource(R.string.chat_title))
                    Checks.ActionIconButton(R.drawable.ic_camera, { onNavigate(CameraDestination) }, stringResource(R.string.take_photo))
                }
                if (onMenu != null && tier != Tier.PREMIUM) {
                    Checks.ActionIconButton(R.drawable.ic_upgrade, { onNavigate(PremiumDestination) }, stringResource(R.string.get_premium))
                }
                Checks.ActionIconButton(R.drawable.ic_history, EventDispatchLambda(viewModel, 0), stringResource(R.string.history_title))
            }
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(EventDispatchLambda(viewModel, 1), Modifier.weight(1f)) { Text(sourceName) }
                Checks.ActionIconButton(R.drawable.ic_swap, EventDispatchLambda(viewModel, 3), stringResource(R.string.swap_languages))
                TextButton(EventDispatchLambda(viewModel, 2), Modifier.weight(1f)) { Text(state.targetLang.name) }
            }
            ScreenContent(
                title = state.translation?.takeIf { it.autoDetected && state.sourceLang == null }
                    ?.let { stringResource(R.string.detected_language, it.sourceLanguage.name) } ?: sourceName,
                headerActions = {
                    if (state.textInput.isNotEmpty()) Checks.ActionIconButton(R.drawable.ic_clear, EventDispatchLambda(viewModel, 5), stringResource(R.string.clear))
                },
                focusRequester = remember { FocusRequester() },
                scrollState = rememberScrollState(),
                editable = true,
                fontSize = 24.sp,
                text = state.textInput,
                onTextChange = ScreenStateReducer(viewModel, 1) as (String) -> Unit,
                placeholder = { Text(stringResource(R.string.translator_input_hint)) },
                footerStart = {
                    Checks.ActionIconButton(R.drawable.ic_paste, EventDispatchLambda(viewModel, 4), stringResource(R.string.paste), enabled = state.hasClipboardText)
                    Checks.ActionIconButton(R.drawable.ic_mic, RecordAudioPermissionAction(context, permission, micLauncher, 0), stringResource(R.string.voice_input))
                    Checks.ActionIconButton(R.drawable.ic_speak, EventDispatchLambda(viewModel, 6), stringResource(R.string.read_aloud))
                },
                footerEnd = {
                    if (state.progress) {
                        CircularProgressIndicator(Modifier.size(36.dp))
                    } else {
                        Checks.ActionIconButton(R.drawable.ic_translate, EventDispatchLambda(viewModel, 7), stringResource(R.string.translate))
                    }
                },
                modifier = Modifier.weight(1f),
            )
            state.translation?.let { translation ->
                Spacer(Modifier.size(8.dp))
                TranslationFunctions.TranslationField(
                    translation,
                    Modifier.weight(1f),
                    24.sp,
                    onSpeak = EventDispatchLambda(viewModel, 8),
                    onCopy = EventDispatchLambda(viewModel, 9),
                    onFavorite = EventDispatchLambda(viewModel, 10),
                    onFullscreen = EventDispatchLambda(viewModel, 11),
                    onShare = { viewModel.send(ShareTranslation.INSTANCE) },
                )
            }
        }
    }
}
