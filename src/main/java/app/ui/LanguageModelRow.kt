package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.camera.ui.Checks
import app.languages.PagesContent
import app.model.DownloadRequest
import app.theme.spacing

// A language of the picker with its model's state: installed (with delete), downloading (with cancel), or to download.
@Composable
fun LanguageModelRow(
    request: DownloadRequest,
    isLast: Boolean,
    onSelect: () -> Unit,
    onLoad: () -> Unit,
    onDelete: () -> Unit,
    onStop: () -> Unit,
) {
    PagesContent(
        Modifier.clickable(onClick = onSelect),
        PaddingValues(vertical = spacing().extraSmall),
        request.selected,
        request.language.name,
    ) {
        when {
            request.installed -> {
                Icon(painterResource(R.drawable.ic_check), stringResource(R.string.model_installed))
                Checks.ActionIconButton(R.drawable.ic_delete, onDelete, stringResource(R.string.delete_model))
            }
            request.installing -> {
                CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
                Checks.ActionIconButton(R.drawable.ic_clear, onStop, stringResource(R.string.stop_download))
            }
            else -> Checks.ActionIconButton(R.drawable.ic_download, onLoad, stringResource(R.string.download_model))
        }
    }.content()
    if (!isLast) HorizontalDivider()
}
