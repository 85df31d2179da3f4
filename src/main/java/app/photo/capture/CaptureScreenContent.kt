/*
 * Packs the arguments of one of three composable calls into one callable object: a language bar, a
 * chat sheet, or a row of labels, texts and icon buttons. Each constructor stores its arguments
 * into the same ten untyped fields in its own order and fixes mode, and invoke casts the fields
 * back according to mode. Changing the assignment order in a constructor without matching the
 * casts in its branch would fail with ClassCastException at composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.photo.capture

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.camera.ui.IconActionButton
import app.camera.ui.LanguageBar
import app.camera.ui.iconStyle
import app.chat.ChatSheet
import app.chat.ChatState
import app.theme.ExtraColorsLocal
import app.theme.SpacingLocal
import app.ui.list.ListState
import app.ui.unit.Dimensions

/**
 * Composable body shared by three screens; [mode] selects which one is rendered.
 */
class CaptureScreenContent : (Composer, Int) -> Unit {
    /**
     * 0 comes from the language bar constructor, 1 from the chat sheet one and 2 from the row one;
     * invoke routes every value other than 0 and 1 to the row branch.
     */
    val mode: Int
    /**
     * These fields have no fixed meaning: first is the status text in mode 0, the ChatState in
     * mode 1 and the title in mode 2, so read each through the constructor that matches mode.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val flag: Boolean
    /**
     * A click callback in modes 0 and 2, but the two-argument content function in mode 1.
     */
    val firstCallback: Function<*>
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val secondCallback: Function<*>
    /**
     * The change flags in modes 0 and 1; in mode 2 it is the resource id passed to
     * painterResource, because that constructor takes no flags.
     */
    val number: Int

    /**
     * Chat sheet form; the parameters are stored, and later handed to ChatSheet, in declaration
     * order.
     */
    constructor(
        state: ChatState,
        listState: ListState,
        dimensions: Dimensions,
        showLanguagePicker: Boolean,
        content: (Any?, Any?) -> Any?,
        onLanguageSelected: (Any?) -> Any?,
        onFirstAction: (Any?) -> Any?,
        onSecondAction: (Any?) -> Any?,
        onThirdAction: (Any?) -> Any?,
        changedFlags: Int
    ) {
        mode = 1
        first = state
        second = listState
        third = dimensions
        flag = showLanguagePicker
        firstCallback = content
        fourth = onLanguageSelected
        fifth = onFirstAction
        sixth = onSecondAction
        secondCallback = onThirdAction
        number = changedFlags
    }

    /**
     * The six click callbacks fill third, firstCallback, fourth, fifth, sixth and secondCallback
     * in that order, the same order LanguageBar receives them in.
     */
    constructor(
        statusText: String,
        processingText: String,
        enabled: Boolean,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        onThird: () -> Unit,
        onFourth: () -> Unit,
        onFifth: () -> Unit,
        onSixth: () -> Unit,
        changedFlags: Int
    ) {
        mode = 0
        first = statusText
        second = processingText
        flag = enabled
        third = onFirst
        firstCallback = onSecond
        fourth = onThird
        fifth = onFourth
        sixth = onFifth
        secondCallback = onSixth
        number = changedFlags
    }

    /**
     * Row form; without stored flags, the skip check in invoke depends only on the changed value
     * the caller passes.
     */
    constructor(
        active: Boolean,
        onIconClick: () -> Unit,
        title: String,
        subtitle: String,
        leadingLabel: String,
        iconRes: Int,
        trailingLabel: String,
        sideLabel: String,
        onSideAction: () -> Unit,
        sideContent: @Composable () -> Unit
    ) {
        mode = 2
        flag = active
        third = onIconClick
        first = title
        second = subtitle
        fourth = leadingLabel
        number = iconRes
        fifth = trailingLabel
        sixth = sideLabel
        firstCallback = onSideAction
        secondCallback = sideContent
    }

    /**
     * Modes 0 and 1 ignore changed and forward the stored flags with bit 0 set, so 8 becomes 9.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                LanguageBar(
                    first as String,
                    second as String,
                    flag,
                    third as () -> Unit,
                    firstCallback as () -> Unit,
                    fourth as () -> Unit,
                    fifth as () -> Unit,
                    sixth as () -> Unit,
                    secondCallback as () -> Unit,
                    composer,
                    updateChangedFlags(number or 1)
                )
            }
            1 -> {
                ChatSheet(
                    first as ChatState,
                    second as ListState,
                    third as Dimensions,
                    flag,
                    firstCallback as (Any?, Any?) -> Any?,
                    fourth as (Any?) -> Any?,
                    fifth as (Any?) -> Any?,
                    sixth as (Any?) -> Any?,
                    secondCallback as (Any?) -> Any?,
                    composer,
                    updateChangedFlags(number or 1)
                )
            }
            else -> {
                // Masking with 11 keeps bits 0, 1 and 3; if the result is 2 and the composer is
                // skipping, nothing below runs. For example changed 6 gives 2 and may skip, while
                // 3 gives 3 and always draws.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // A leading icon button, a middle column taking the leftover width, and a trailing
                // column aligned to the end.
                Row(modifier = Modifier.padding(vertical = SpacingLocal.current.medium)) {
                    // Two drawables depending on the flag.
                    IconActionButton(
                        if (flag) 2131165325 else 2131165324,
                        third as () -> Unit,
                        Modifier
                            .align(Alignment.CenterVertically)
                            .padding(horizontal = SpacingLocal.current.small)
                    )
                    // weight(1f) lets this column take whatever width the button and trailing
                    // column leave, which is where the one-line ellipsizing texts get cut.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(SpacingLocal.current.small)
                    ) {
                        // Header line: the leading label, a 12 dp icon tinted like the labels,
                        // then the trailing label.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = fourth as String,
                                color = ExtraColorsLocal.current.secondaryText,
                                style = MaterialTheme.typography.labelMedium
                            )
                            Icon(
                                painter = painterResource(number),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(horizontal = SpacingLocal.current.small)
                                    .size(12.dp)
                                    .iconStyle(),
                                tint = ExtraColorsLocal.current.secondaryText
                            )
                            Text(
                                text = fifth as String,
                                color = ExtraColorsLocal.current.secondaryText,
                                style = MaterialTheme.typography.labelMedium
                            )
                        }
                        // Title and subtitle each stop at one line with an ellipsis; only the
                        // title is semi-bold.
                        Text(
                            text = first as String,
                            modifier = Modifier.fillMaxWidth(),
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall
                        )
                        Text(
                            text = second as String,
                            modifier = Modifier.fillMaxWidth(),
                            color = ExtraColorsLocal.current.secondaryText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // Side label above a button that calls firstCallback, then the caller's
                    // sideContent.
                    Column(horizontalAlignment = Alignment.End) {
                        Text(
                            text = sixth as String,
                            modifier = Modifier.padding(horizontal = SpacingLocal.current.medium),
                            color = ExtraColorsLocal.current.secondaryText,
                            style = MaterialTheme.typography.labelMedium
                        )
                        IconActionButton(
                            2131165341,
                            firstCallback as () -> Unit,
                            Modifier.padding(horizontal = SpacingLocal.current.small)
                        )
                        (secondCallback as @Composable () -> Unit)()
                    }
                }
            }
        }
    }
}
