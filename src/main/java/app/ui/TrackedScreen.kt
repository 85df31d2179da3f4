package app.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.google.firebase.analytics.FirebaseAnalytics

// A screen whose showing is reported to analytics as a screen view.
@Composable
fun TrackedScreen(screenName: String, content: @Composable () -> Unit) {
    val context = LocalContext.current
    LaunchedEffect(screenName) {
        val params = Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName) }
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }
    content()
}
