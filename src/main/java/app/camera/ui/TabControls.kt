package app.camera.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The search box of a list.
@Composable
fun SearchField(query: String, placeholder: String, onQueryChange: (String) -> Unit, modifier: Modifier) {
    OutlinedTextField(query, onQueryChange, modifier, singleLine = true, placeholder = { Text(placeholder) })
}

// One of the buttons that switch between the tabs of a screen.
@Composable
fun TabButton(onClick: () -> Unit, modifier: Modifier, colors: ButtonColors, content: @Composable RowScope.() -> Unit) {
    Button(onClick, modifier, colors = colors, content = content)
}

// The selected tab's button is filled with the accent colour.
@Composable
fun <T> tabButtonColors(tab: T, selected: T): ButtonColors = if (tab == selected) {
    ButtonDefaults.buttonColors()
} else {
    ButtonDefaults.buttonColors(MaterialTheme.colorScheme.surfaceVariant, MaterialTheme.colorScheme.onSurfaceVariant)
}
