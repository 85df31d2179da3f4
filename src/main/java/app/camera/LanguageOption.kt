package app.camera

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.camera.ui.Checks

// The photo screens' languages: the source and the target, each opening the picker, and the swap between them.
@Composable
fun languageOption(sourceName: String, targetName: String, onSourceClick: () -> Unit, onTargetClick: () -> Unit, onSwapClick: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
        TextButton(onSourceClick) { Text(sourceName) }
        Checks.ActionIconButton(R.drawable.ic_swap, onSwapClick, stringResource(R.string.swap_languages))
        TextButton(onTargetClick) { Text(targetName) }
    }
}

// The size of the photo screens' action icons.
fun Modifier.iconModifier(): Modifier = size(24.dp)
