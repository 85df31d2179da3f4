/*
 * Bundles the two language names and three click callbacks, so that calling the object renders the
 * language selector row.
 */
package app.upload

import androidx.compose.runtime.Composable
import app.camera.languageOption

internal class ScreenContent(
    val sourceName: String,
    val targetName: String,
    val onSourceClick: () -> Unit,
    val onTargetClick: () -> Unit,
    val onSwapClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        languageOption(
            sourceName,
            targetName,
            onSourceClick,
            onTargetClick,
            onSwapClick
        )
    }
}
