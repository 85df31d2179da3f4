package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object IconPresets {
    private val fonts = FontFamily(
        Font(2131230727, FontWeight.Thin),
        Font(2131230726, FontWeight.SemiBold),
        Font(2131230723, FontWeight.Light),
        Font(2131230725, FontWeight.Normal),
        Font(2131230724, FontWeight.Medium),
        Font(2131230721, FontWeight.Bold),
        Font(2131230722, FontWeight.ExtraBold),
        Font(2131230720, FontWeight.Black),
    )

    private val styleOf = TextStyle(fontFamily = fonts)

    private fun style(size: Int) = styleOf.copy(fontSize = size.sp, fontWeight = FontWeight.Normal)

    val presets = Typography(
        style(120), style(64), style(48),
        style(42), style(38), style(36),
        style(32), style(24), style(20),
        style(18), style(16), style(15),
        style(13), style(12), style(9),
    )
}
