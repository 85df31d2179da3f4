/*
 * Draws two pieces of the chat screen from one Compose lambda class: kind 0 emits the app bar
 * action buttons, and any other kind emits the content of the split-mode button. Both branches
 * read the current ChatUiState through the shared State and decorate a label through the
 * TextOverlayState. Each click handler is a ToolbarActionLambda that sends a numbered event to the
 * ChatViewModel. Every handler is cached in the composer's slot table and rebuilt only when the
 * view model instance changes, so recompositions reuse the same lambda.
 */
package app.chat

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.R
import components.AppBarIconButton
import theme.Spacing
import ui.Dimens
import ui.OverlayStyle
import app.ads.compose.TextOverlayState

// kind 0: app bar actions, kind 1: content of the animated split-mode button.
class BarContentLambda private constructor(val kind: Int, val overlay: TextOverlayState, val viewModel: ChatViewModel, val state: State<ChatUiState>) : Function3<Any?, Composer, Int, Unit> {
    /**
     * Both public constructors take the same three types and differ only in order: overlay first
     * selects kind 1 and viewModel first selects kind 0, so swapping the arguments changes which
     * UI is drawn.
     */
    constructor(overlay: TextOverlayState, viewModel: ChatViewModel, state: State<ChatUiState>) : this(1, overlay, viewModel, state) {}
    constructor(viewModel: ChatViewModel, overlay: TextOverlayState, state: State<ChatUiState>) : this(0, overlay, viewModel, state) {}

    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        val unit = kotlin.Unit
        // Only kind 0 takes the app bar branch; 1 and every other value fall to the split-button
        // branch.
        when (kind) { 0 -> {
                val topBar = p2
                val mask = p3

                // Nothing changed and the composer may skip this group.
                if ((mask and 81) == 16) {
                    if (topBar.skipping) {
                        topBar.skipToGroupEnd()
                        return unit
                    }
                }

                // The outer group wraps the optional button, so the slot table keeps the same
                // shape whether or not sourceLang is set; each start call must stay paired with
                // its end call on both paths.
                topBar.startReplaceableGroup(-1369443063)
                if (state.value.sourceLang != null) {
                    topBar.startReplaceableGroup(-1369442902)
                    // A new ToolbarActionLambda with kind 4 is stored only on first composition,
                    // when the slot holds Composer.Empty, or when the view model changed;
                    // otherwise the cached instance is reused.
                    val historyClick = topBar.changed(viewModel)
                    var cached = topBar.rememberedValue()
                    if (historyClick || cached == Composer.Empty) {
                        cached = ToolbarActionLambda(viewModel, 4)
                        topBar.updateRememberedValue(cached)
                    }
                    val historyReturn = cached as Function0<kotlin.Unit>
                    topBar.endReplaceableGroup()
                    AppBarIconButton(R.drawable.ic_hide_history, historyReturn, null, null, 0L, 0.0f, null, null, topBar, 0, 252)
                }
                topBar.endReplaceableGroup()
                val historyReturn = stringResource(R.string.history, topBar)
                // The label is decorated with a 0.85 factor and its display is controlled by
                // state.value.showPreview; the result is passed as the third argument of the
                // history icon button below.
                val historyClick = overlay.decorateText(Modifier, "history", historyReturn, L0.b_2.j0, L0.b_2.l0, OverlayStyle, 0.85f, state.value.showPreview)
                topBar.startReplaceableGroup(-1369442162)
                val targetLangClick = topBar.changed(viewModel)
                var cached = topBar.rememberedValue()
                if (targetLangClick || cached == Composer.Empty) {
                    // Kind 5 makes this button send HistoryIconClick.
                    cached = ToolbarActionLambda(viewModel, 5)
                    topBar.updateRememberedValue(cached)
                }
                val privacyReturn = cached as Function0<kotlin.Unit>
                topBar.endReplaceableGroup()
                AppBarIconButton(R.drawable.ic_history, privacyReturn, historyClick, null, 0L, 0.0f, null, null, topBar, 0, 248)

                if (state.value.sourceLang != null) {
                    // A filled heart is shown when the state marks the item as favorite and an
                    // outline heart otherwise; the tint below follows the same condition.
                    val langSwapClick = if (state.value.favorite) R.drawable.ic_heart_fill else R.drawable.ic_heart

                    // Each branch opens a group with its own key, and the single end call after
                    // the if closes whichever group was opened; the favorite branch reads a field
                    // of one composition local, and the other branch converts a Color local to
                    // Long.
                    val sourceLangClick = if (state.value.favorite) {
                        topBar.startReplaceableGroup(-1369441686)
                        (topBar.consume(app.ui.content.P_2.a) as app.ui.content.N_2).a
                    } else {
                        topBar.startReplaceableGroup(-1369441595)
                        (topBar.consume(app.ui.content.Q_2.a) as Color).value.toLong()
                    }
                    topBar.endReplaceableGroup()

                    topBar.startReplaceableGroup(-1369441548)
                    val changed = topBar.changed(viewModel)
                    var remembered = topBar.rememberedValue()
                    if (changed || remembered == Composer.Empty) {
                        // Kind 6 sends FavoriteClick.
                        val function = ToolbarActionLambda(viewModel, 6)
                        topBar.updateRememberedValue(function)
                        remembered = function
                    }
                    val action = remembered as Function0<kotlin.Unit>
                    topBar.endReplaceableGroup()
                    AppBarIconButton(langSwapClick, action, null, null, sourceLangClick, 0f, null, null, topBar, 0, 236)
                }
            }
            else -> {
                val topBar = p2

                // Centers the button vertically inside the bar.
                val shell = Modifier.padding(top = (Dimens.height - Spacing.small) / 2)
                val str = stringResource(R.string.split_mode, topBar)
                // The split label uses a 0.5 factor and is controlled by
                // state.value.showSplitMode; the decorated modifier becomes the button's modifier.
                val swapContainer = overlay.decorateText(shell, "split", str, L0.b_2.k0, L0.b_2.m0, OverlayStyle, 0.5f, state.value.showSplitMode)
                val shape = CircleShape
                val colors = app.ui.content.P_2.a
                val long2 = topBar.consume(colors)
                val value = (long2 as app.ui.content.N_2).c
                // The same composition local is consumed twice, and two of its fields are passed
                // as consecutive color arguments.
                val long = topBar.consume(colors) as app.ui.content.N_2
                val elevation = x0.g0_2.a(0f, 0f, 0f, 0f, topBar, 0)
                topBar.startReplaceableGroup(1505522080)
                val changed = topBar.changed(viewModel)
                var cached = topBar.rememberedValue()
                if (changed || cached == Composer.Empty) {
                    // Kind 10 sends SplitModeClick(true).
                    cached = ToolbarActionLambda(viewModel, 10)
                    topBar.updateRememberedValue(cached)
                }
                val onClick = cached as Function0<kotlin.Unit>
                topBar.endReplaceableGroup()
                x0.r0_2.a(onClick, swapContainer, shape, value, long.a, elevation, null, SplitFabContent, topBar, 12582912, 64)
            }
        }
    }
}
