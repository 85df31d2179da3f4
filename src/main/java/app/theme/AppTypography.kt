package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.R

object AppTypography {
    private val fonts = FontFamily(
        Font(R.font.text_thin, FontWeight.Thin),
        Font(R.font.text_semibold, FontWeight.SemiBold),
        Font(R.font.text_light, FontWeight.Light),
        Font(R.font.text_regular, FontWeight.Normal),
        Font(R.font.text_medium, FontWeight.Medium),
        Font(R.font.text_bold, FontWeight.Bold),
        Font(R.font.text_extrabold, FontWeight.ExtraBold),
        Font(R.font.text_black, FontWeight.Black),
    )

    private val baseStyle = TextStyle(fontFamily = fonts)

    private fun style(size: Int) = baseStyle.copy(fontSize = size.sp, fontWeight = FontWeight.Normal)

    val typography = Typography(
        style(120), style(64), style(48),
        style(42), style(38), style(36),
        style(32), style(24), style(20),
        style(18), style(16), style(15),
        style(13), style(12), style(9),
    )
}
