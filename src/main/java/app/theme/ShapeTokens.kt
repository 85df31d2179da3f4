package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

object ShapeTokens {
    // shapes: (4, 8, 10, 12, 16).
    val shapes = Shapes(RoundedCornerShape(4.dp), RoundedCornerShape(8.dp), RoundedCornerShape(10.dp), RoundedCornerShape(12.dp), RoundedCornerShape(16.dp))

    // topSmallRoundedShape: RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)
    val topSmallRoundedShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    val bottomRoundedShape = RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)
    val bottomEndRoundedShape = RoundedCornerShape(bottomEnd = 10.dp)
}
