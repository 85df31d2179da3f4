package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Spacing(
    val extraSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val normal: Dp = 12.dp,
    val medium: Dp = 17.dp,
    val large: Dp = 24.dp,
    val extraLarge: Dp = 32.dp,
)
