/*
 * Composable text card laid out as a column: a title row, a text field that fills the remaining
 * height, a divider and a footer row. The caller fills the header and footer slots as RowScope
 * content. It also passes in the focus requester and scroll state, so focus and scrolling can be
 * driven from outside. Edits leave only through onTextChange, since the card keeps no text state
 * of its own.
 */
package app.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.TextUnit
import app.theme.spacing

// A text card: the language as its title with actions beside it, the text, and a row of actions below.
@Composable
fun ScreenContent(
    title: String,
    headerActions: @Composable RowScope.() -> Unit,
    focusRequester: FocusRequester,
    scrollState: ScrollState,
    editable: Boolean,
    fontSize: TextUnit,
    text: String,
    onTextChange: (String) -> Unit,
    placeholder: @Composable () -> Unit,
    footerStart: @Composable RowScope.() -> Unit,
    footerEnd: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding covers start, top and end only; the footer row adds its own vertical padding, so the
    // bottom edge gets none from the column.
    Column(modifier.padding(start = spacing().large, top = spacing().large, end = spacing().large)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(title, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge)
            // The weighted spacer takes all leftover width, which pushes headerActions to the
            // row's end.
            Spacer(Modifier.weight(1f))
            headerActions()
        }
        // weight(1f) gives the text area all column height left after the header row, divider and
        // footer row.
        Box(Modifier.weight(1f).padding(top = spacing().medium)) {
            // readOnly mirrors editable, so a non-editable card still shows and scrolls its text.
            // The clickable modifier requests focus on a tap anywhere in the field area.
            // Transparent container and indicator colours let the card's background show through
            // with no underline.
            TextField(
                value = text,
                onValueChange = onTextChange,
                modifier = Modifier.fillMaxSize().focusRequester(focusRequester).verticalScroll(scrollState)
                    .clickable { focusRequester.requestFocus() },
                readOnly = !editable,
                textStyle = MaterialTheme.typography.bodyLarge.copy(fontSize = fontSize),
                placeholder = placeholder,
                shape = RectangleShape,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
            )
        }
        HorizontalDivider()
        // The footer slots sit at the two ends, split by a weighted spacer.
        Row(Modifier.padding(vertical = spacing().small), verticalAlignment = Alignment.CenterVertically) {
            footerStart()
            Spacer(Modifier.weight(1f))
            footerEnd()
        }
    }
}
