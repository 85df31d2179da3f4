package app.languages

import androidx.compose.runtime.Composable
import app.camera.ui.Checks

@Composable
fun ActionIcon(iconResId: Int, onClick: () -> Unit, enabled: Boolean, description: String? = null) =
    Checks.ActionIconButton(iconResId, onClick, description, enabled = enabled)
