package viewer

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.spacing

// A text on the whole screen, in large type; back closes it.
@Composable
fun FullTextScreen(text: String, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    Surface(Modifier.fillMaxSize()) {
        Box(Modifier.padding(spacing().large).verticalScroll(rememberScrollState()), contentAlignment = Alignment.Center) {
            Text(text, style = MaterialTheme.typography.headlineLarge)
        }
    }
}
