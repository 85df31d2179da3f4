/*
 * Column content that lays out a native ad as a Box holding an AndroidViewBinding of the ad, with
 * an "AD" badge over its top-start corner. The Box node is emitted by hand through the Composer,
 * so every group start, node start and matching end call must stay in the order shown, or the
 * slots will not line up between compositions. Two remembered objects feed AndroidViewBinding. A
 * FilledCardSlot serves as the inflate function and is keyed on fillWidth and showMedia. A
 * NativeAdBinder serves as the update function and is keyed on the ad, the text color and
 * showMedia.
 */
package app.ads.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.databinding.NativeAdBinding
import app.theme.Palette
import app.theme.ShapeTokens
import com.google.android.gms.ads.nativead.NativeAd

@OptIn(InternalComposeApi::class)
class NativeAdCard(
    private val fillWidth: Boolean,
    private val nativeAd: NativeAd?,
    private val textColor: Int,
    private val showMedia: Boolean
) : Function3<ColumnScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changedFlags: Int) {
        // When the flags masked with 0x51 equal 16 and the composer is skipping, the body is
        // skipped and the card from the previous composition stays.
        if ((changedFlags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillWidth = fillWidth
            val boxModifier = if (fillWidth) Modifier.fillMaxWidth() else Modifier

            // Children without their own alignment sit at center start; the badge overrides this
            // with TopStart.
            val contentAlignment = Alignment.CenterStart

            // Box holding the ad view and the "AD" badge
            composer.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(contentAlignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap

            val constructor = ComposeUiNode.Constructor
            val skippableUpdate = modifierMaterializerOf(boxModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new layout node is created on first insertion; later compositions reuse the
            // existing one.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)

            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)

            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered value, so it is not rewritten on every recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }

            skippableUpdate(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            val boxScope = BoxScopeInstance
            composer.startReplaceableGroup(1113117881)
            // A change to either flag rebuilds the factory; the ad and the text color play no part
            // in it.
            val fillWidthChanged = composer.changed(fillWidth) or composer.changed(showMedia)
            var rememberedFactory = composer.rememberedValue()
            val empty = Composer.Empty
            val showMedia = showMedia
            if (fillWidthChanged || rememberedFactory == empty) {
                rememberedFactory = FilledCardSlot(showMedia, fillWidth)
                composer.updateRememberedValue(rememberedFactory)
            }
            val factory = rememberedFactory as Function3<LayoutInflater, ViewGroup, Boolean, NativeAdBinding>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1113118378)
            val nativeAd = nativeAd
            val adChanged = composer.changed(nativeAd)

            val textColor = textColor

            // Any change to the ad, the text color or showMedia replaces the binder, so
            // AndroidViewBinding receives an update function carrying the new values.
            val bindingChanged = adChanged or composer.changed(textColor) or composer.changed(showMedia)
            var rememberedUpdate = composer.rememberedValue()
            if (bindingChanged || rememberedUpdate == empty) {
                rememberedUpdate = NativeAdBinder(nativeAd, showMedia, textColor)
                composer.updateRememberedValue(rememberedUpdate)
            }
            val update = rememberedUpdate as Function1<NativeAdBinding, Unit>
            composer.endReplaceableGroup()

            AndroidViewBinding(factory, null, update, composer, 0, 2)

            // Because it is emitted after the ad view in the same Box, the badge paints on top of
            // it, with its background inset by 4dp of padding.
            Text(
                "AD",
                with(boxScope) { Modifier.align(Alignment.TopStart) }
                    .background(Palette.badgeBackground, ShapeTokens.badge)
                    .padding(4.dp),
                Palette.badgeText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer.consume(LocalTypography).labelMedium, composer, 390, 0, 65528
            )

            // Closes the inner group, the node and the two outer groups in reverse order of
            // opening.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
