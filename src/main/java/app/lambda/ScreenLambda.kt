/*
 * Packs many small Compose lambdas into one three-argument function object: the integer kind picks
 * which body runs, and the single captured value supplies that body's state. invoke is the only
 * entry point. It casts its untyped arguments and routes kinds 0, 1 and 3 to measure, kinds 2, 4
 * and 5 to modifierFor, kinds 7 and 11 to PremiumCardContent, and kinds 8, 12 and any unlisted
 * kind to buttonContent; kinds 6, 9 and 10 run inline. Most bodies cache values in the composer's
 * remembered slots and rebuild them only when composer.changed reports a key as different or the
 * slot still holds Composer.Empty. Kind 4 wraps its size holder in a new kind-3 instance, so the
 * later measure pass reads the packed size that composition stored.
 */
package app.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.button.ButtonContentLambda
import app.components.PrimaryButtonUi
import app.components.TranslationCardUi
import app.history.Translation
import app.history2.DispatchActionLambda
import app.history2.HistoryViewModel
import app.historylist.HistoryListItem
import app.premium.PremiumCardUi
import app.premium.PremiumComposables
import app.translator.TranslatorViewModel
import app.screen.EventDispatchLambda
import app.screen.SpeakerState
import app.slidercontent.SliderColumnUi
import app.theme.SpacingLocal
import app.toggle.ToggleState
import app.translations.TranslationActionLambda
import app.translations.TranslationsViewModel
import h1.p0_2
import app.ui2.o0_2
import kotlin.jvm.internal.Lambda
import n0.l0_2
import slider.SliderState
import app.ui.render.I0_2
import app.ui.render.v0_2
import app.ui.content.T1_2
import app.ui.content.U1_2
import app.ui.content.V1_2
import z0.l1_2

/**
 * Several lambda bodies in one class: [kind] selects the body that runs and
 * [captured] holds the value that body captured.
 */
class ScreenLambda(@JvmField val captured: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Returns a modifier for kind 2, kind 4 and, through the else branch, kind 5. Each runs inside
     * its own replaceable group, so the remembered slots of one kind never line up with those of
     * another. Kinds 2 and 4 ignore the incoming modifier and return a new one; only the else
     * branch extends the modifier it was given.
     */
    fun modifierFor(modifier: L0.q_2, composer: Composer): L0.q_2 {
        // Composer.Empty marks a slot that has never been written, which is how each remember
        // block below detects the first composition of this group.
        val empty = Composer.Empty
        val captured = this.captured
        when (kind) {
            2 -> {
                composer.startReplaceableGroup(-1415685722)
                val holder = captured as l0_2
                composer.startReplaceableGroup(1157296644)
                val holderChanged = composer.changed(holder)
                var remembered = composer.rememberedValue()
                // The object is rebuilt only when the captured holder is reported changed. On a
                // later pass with the same holder, the cached object is returned, so its identity
                // stays stable across recompositions.
                if (holderChanged || remembered === empty) {
                    remembered = n0.H_2(holder)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                val result = remembered as n0.H_2
                composer.endReplaceableGroup()
                return result
            }
            4 -> {
                composer.startReplaceableGroup(1582736677)
                // Density, font resolver and layout direction are read from composition locals.
                // Each one is a key for a cache below, so changing it higher in the tree
                // invalidates the matching cache.
                val density = composer.consume(p0_2.e) as A1.c_2
                val fontFamilyResolver = composer.consume(p0_2.h) as t1.r_2
                val layoutDirection = composer.consume(p0_2.k) as A1.m_2
                val style = captured as o1.G_2
                composer.startReplaceableGroup(511388516)
                // Using or instead of || makes both changed calls run on every pass, so this group
                // reads the same number of slots whether or not the style changed.
                val styleChanged = composer.changed(style) or composer.changed(layoutDirection)
                var rememberedStyle = composer.rememberedValue()
                if (styleChanged || rememberedStyle === empty) {
                    rememberedStyle = l3.l_2.r(style, layoutDirection)
                    composer.updateRememberedValue(rememberedStyle)
                }
                composer.endReplaceableGroup()
                val resolvedStyle = rememberedStyle as o1.G_2
                composer.startReplaceableGroup(511388516)
                val typefaceChanged = composer.changed(fontFamilyResolver) or composer.changed(resolvedStyle)
                var rememberedTypeface = composer.rememberedValue()
                // The typeface cache is keyed on the resolver and the resolved style, not on the
                // raw captured style, so a new layout direction that alters the resolved style
                // also re-resolves the typeface.
                if (typefaceChanged || rememberedTypeface === empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    val fontWeight = spanStyle.c
                    // Missing span attributes fall back to defaults: no weight uses t1.D_2.g0, no
                    // style passes 0 and no synthesis passes 1. For example, a span with only a
                    // family set resolves with (family, g0, 0, 1).
                    val weight = if (fontWeight == null) t1.D_2.g0 else fontWeight
                    val fontStyle = spanStyle.d
                    val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                    val fontSynthesis = spanStyle.e
                    val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.a else 1
                    rememberedTypeface = (fontFamilyResolver as t1.t_2).b(fontFamily, weight, fontStyleValue, fontSynthesisValue)
                    composer.updateRememberedValue(rememberedTypeface)
                }
                composer.endReplaceableGroup()
                // The resolver's result is held as a State, and reading its value during
                // composition subscribes this group to it, so a later typeface update recomposes
                // this code.
                val typefaceState = rememberedTypeface as State<*>
                composer.startReplaceableGroup(-492369756)
                var rememberedSize = composer.rememberedValue()
                // The size holder has no keys. It is created once for this slot and afterwards
                // mutated in place by the check below, never replaced.
                if (rememberedSize === empty) {
                    val typeface = typefaceState.value
                    val size = I0_2()
                    rememberedSize = size
                    size.a = layoutDirection
                    size.b = density
                    size.c = fontFamilyResolver
                    // On creation the holder stores the captured style, not the resolved one. If
                    // resolution changed the style, the comparison below sees a difference and
                    // recomputes f in the same pass.
                    size.d = style
                    size.e = typeface
                    size.f = v0_2.b(style, density, fontFamilyResolver)
                    composer.updateRememberedValue(rememberedSize)
                }
                composer.endReplaceableGroup()
                val minSizeState = rememberedSize as I0_2
                val typeface = typefaceState.value
                // Recompute the minimum size only when one of its inputs changed.
                if (layoutDirection !== minSizeState.a || density != minSizeState.b || fontFamilyResolver != minSizeState.c ||
                    resolvedStyle != minSizeState.d || typeface != minSizeState.e
                ) {
                    // Layout direction is compared by identity and the other inputs by equality.
                    // All five inputs and f are rewritten together, so the holder never mixes old
                    // and new inputs.
                    minSizeState.a = layoutDirection
                    minSizeState.b = density
                    minSizeState.c = fontFamilyResolver
                    minSizeState.d = resolvedStyle
                    minSizeState.e = typeface
                    // f is the packed value that the kind-3 measure body splits into its two
                    // dimensions.
                    minSizeState.f = v0_2.b(resolvedStyle, density, fontFamilyResolver)
                }
                // The kind-3 instance captures this same holder object, so each measure pass reads
                // whatever f the most recent composition wrote.
                val result = androidx.compose.ui.layout.a_2.g(L0.n_2.b, ScreenLambda(minSizeState, 3))
                composer.endReplaceableGroup()
                return result
            }
            else -> {
                composer.startReplaceableGroup(1980580247)
                val density = composer.consume(p0_2.e) as A1.c_2
                composer.startReplaceableGroup(-492369756)
                // This state has no keys, so it is created once and kept across recompositions.
                // The same state object is shared by the two objects built below.
                var rememberedSize = composer.rememberedValue()
                if (rememberedSize === empty) {
                    rememberedSize = kotlin.jvm.internal.k_2.s(A1.l_2(0L), l1_2.a)
                    composer.updateRememberedValue(rememberedSize)
                }
                composer.endReplaceableGroup()
                val magnifierSize = rememberedSize as MutableState<*>
                val manager = captured as app.paging.ops.U_2
                // This object is not remembered, so a new one is built on every pass; only the
                // callback below is cached.
                val magnifierCenter = app.ui2.V_2(6, manager, magnifierSize)
                composer.startReplaceableGroup(-233457119)
                // The callback is keyed on both the state and the density, so a density change
                // rebuilds the callback while the state object itself is kept.
                val sizeChanged = composer.changed(magnifierSize) or composer.changed(density)
                var rememberedCallback = composer.rememberedValue()
                if (sizeChanged || rememberedCallback === empty) {
                    rememberedCallback = app.paging.ops.Y_2(density, magnifierSize, 1)
                    composer.updateRememberedValue(rememberedCallback)
                }
                val onSizeChanged = rememberedCallback as Function1<*, *>
                composer.endReplaceableGroup()
                app.paging.ops.J_2.a
                // Unlike kinds 2 and 4, this branch extends the modifier passed in rather than
                // starting from a fresh one.
                val result = v7.t_2.r(modifier, o0_2(2, magnifierCenter, onSizeChanged))
                composer.endReplaceableGroup()
                return result
            }
        }
    }

    /**
     * Composable body for kind 7 and, through the else branch, kind 11. dirty starts as the
     * caller's changed flags and gains this pass's own comparison of the scope.
     */
    fun PremiumCardContent(scope: n0.s_2, composer: Composer, changed: Int) {
        var dirty = changed
        val captured = this.captured
        when (kind) {
            7 -> {
                // When the caller left the scope's three bits unset, the composer is asked
                // directly, and 4 (changed) or 2 (same) is stored in those bits.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                // Skipping requires the masked bits to equal 18. For example, changed = 16 with an
                // unchanged scope gives dirty = 18, so the body is skipped if the composer allows
                // it; changed = 0 gives dirty = 2, and the body always runs.
                if ((dirty and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val state = captured as SliderState
                // Only the scope's bits are forwarded. The config State is read here, so a config
                // change recomposes this body even when the scope is unchanged.
                SliderColumnUi.SliderColumn(scope, state, state.config.value, composer, dirty and 0xe)
                return
            }
            else -> {
                // Kind 11 never compares its scope. It skips only when the caller's flags masked
                // with 0x51 equal 16 and the composer allows skipping.
                if ((dirty and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val baseModifier = L0.n_2.b
                val paddedModifier = androidx.compose.foundation.layout.a_2.p(
                    baseModifier, SpacingLocal.current(composer).large, SpacingLocal.current(composer).medium
                )
                n0.i_2.a
                val columnArrangement = n0.i_2.g(SpacingLocal.current(composer).medium)
                // The captured value is the click action handed to the button at the bottom of the
                // card.
                val onClick = captured as Function0<*>
                // Outer column
                composer.startReplaceableGroup(-483455358)
                val start = L0.b_2.l0
                val columnPolicy = n0.u_2.a(columnArrangement, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val nodeFactory = g1.l_2.b
                val columnContent = androidx.compose.ui.layout.a_2.i(paddedModifier)
                // Every layout below needs an applier of this type. Without one, the code calls
                // v7.t_2.B and throws, so no node is emitted. The check is computed once and
                // reused for all four layouts.
                val hasApplier = composer.applier is z0.d_2
                if (!hasApplier) {
                    v7.t_2.B()
                    throw NullPointerException()
                }
                // On the first composition a new node is created from the factory; on later passes
                // the existing node at this position is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = g1.l_2.e
                // Measure policy and composition locals are written to the node. The key hash is
                // written only on insertion or when the stored value differs from the current
                // hash, which avoids redundant updates.
                G.h_2.P(composer, columnPolicy, setMeasurePolicy)
                val setLocals = g1.l_2.d
                G.h_2.P(composer, columnLocals, setLocals)
                val setKeyHash = g1.l_2.f
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    n0.v_2.t(columnHash, composer, columnHash, setKeyHash)
                }
                // Starts the column's content. The same emit sequence (policy, node, setters,
                // content) repeats below for each nested layout, with its own policy and modifier.
                n0.v_2.q(0, columnContent, z0.I0_2(composer), composer, 2058660585)
                // Header box with image and title
                val headerModifier = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                composer.startReplaceableGroup(733328855)
                val topStart = L0.b_2.x
                val headerPolicy = n0.o_2.c(topStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val headerHash = composer.compoundKeyHash
                val headerLocals = composer.currentCompositionLocalMap
                val headerContent = androidx.compose.ui.layout.a_2.i(headerModifier)
                if (!hasApplier) {
                    v7.t_2.B()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                G.h_2.P(composer, headerPolicy, setMeasurePolicy)
                G.h_2.P(composer, headerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != headerHash) {
                    n0.v_2.t(headerHash, composer, headerHash, setKeyHash)
                }
                n0.v_2.q(0, headerContent, z0.I0_2(composer), composer, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Image and title are both children of the header box, each placed with its own
                // alignment value from L0.b_2.
                val headerImageModifier = boxScope.a(L0.b_2.X)
                androidx.compose.foundation.a_2.c(
                    V0.b_2.R(2131165342, composer), null, headerImageModifier, null, null, 0.0f, null, composer,
                    56, 120
                )
                val titleModifier = boxScope.a(L0.b_2.Y)
                val title = V0.b_2.X(2131689697, composer)
                val titleWeight = t1.D_2.i0
                T1_2.b(
                    title, titleModifier, PremiumCardUi.titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 196992, 0, 131032
                )
                // Each n0.v_2.v call in this method follows the content of one of the four layouts
                // opened above, innermost first, and four such calls appear in total.
                n0.v_2.v(composer, false, true, false, false)
                // Feature box with the feature list and side image
                val featureBoxModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f), 1
                )
                composer.startReplaceableGroup(733328855)
                val featureBoxPolicy = n0.o_2.c(topStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val featureBoxHash = composer.compoundKeyHash
                val featureBoxLocals = composer.currentCompositionLocalMap
                val featureBoxContent = androidx.compose.ui.layout.a_2.i(featureBoxModifier)
                if (!hasApplier) {
                    v7.t_2.B()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                G.h_2.P(composer, featureBoxPolicy, setMeasurePolicy)
                G.h_2.P(composer, featureBoxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != featureBoxHash) {
                    n0.v_2.t(featureBoxHash, composer, featureBoxHash, setKeyHash)
                }
                n0.v_2.q(0, featureBoxContent, z0.I0_2(composer), composer, 2058660585)
                // The feature column uses the small spacing, while the outer column uses the
                // medium spacing.
                val featureArrangement = n0.i_2.g(SpacingLocal.current(composer).small)
                composer.startReplaceableGroup(-483455358)
                val featurePolicy = n0.u_2.a(featureArrangement, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val featureHash = composer.compoundKeyHash
                val featureLocals = composer.currentCompositionLocalMap
                val featureContent = androidx.compose.ui.layout.a_2.i(baseModifier)
                if (!hasApplier) {
                    v7.t_2.B()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                G.h_2.P(composer, featurePolicy, setMeasurePolicy)
                G.h_2.P(composer, featureLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != featureHash) {
                    n0.v_2.t(featureHash, composer, featureHash, setKeyHash)
                }
                n0.v_2.q(0, featureContent, z0.I0_2(composer), composer, 2058660585)
                // Three feature rows in a fixed order, each built from one drawable resource and
                // one string resource.
                PremiumCardUi.FeatureRow(2131165332, 0, composer, V0.b_2.X(2131689738, composer))
                PremiumCardUi.FeatureRow(2131165382, 0, composer, V0.b_2.X(2131689739, composer))
                PremiumCardUi.FeatureRow(2131165318, 0, composer, V0.b_2.X(2131689740, composer))
                n0.v_2.v(composer, false, true, false, false)
                // The side image is a child of the same feature box as the feature column, so the
                // two share one box instead of sitting in a row.
                val sideImageModifier = androidx.compose.foundation.layout.d_2.b(boxScope.a(L0.b_2.Z), 1.0f)
                androidx.compose.foundation.a_2.c(
                    V0.b_2.R(2131165412, composer), null, sideImageModifier, null, null, 0.0f, null, composer,
                    56, 120
                )
                n0.v_2.v(composer, false, true, false, false)
                val buttonModifier = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                // The captured click action is the only caller-supplied input to the card; colors
                // and label come from fixed values.
                PrimaryButtonUi.PrimaryButton(
                    PremiumCardUi.buttonPrimaryColor, PremiumCardUi.buttonSecondaryColor, onClick, buttonModifier, null,
                    PremiumComposables.buttonLabel, composer, 199734, 16
                )
                n0.v_2.v(composer, false, true, false, false)
                return
            }
        }
    }

    /**
     * Composable body for kind 8, kind 12 and every other kind that invoke sends here through its
     * else branch.
     */
    fun buttonContent(scope: n0.d0_2, composer: Composer, changed: Int) {
        val captured = this.captured
        when (kind) {
            8 -> {
                // Same skip rule as kind 7, folded into one expression: the scope is compared only
                // when the caller left its bits unset, and skipping needs the masked result to
                // equal 18.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val localTextStyle = T1_2.a
                val localTypography = V1_2.a
                z.d_2.g(
                    localTextStyle.b((composer.consume(localTypography) as U1_2).l),
                    V6.B_2.u(composer, 556596204, ButtonContentLambda(captured as Function3<*, *, *, *>, scope, 0)),
                    composer, 48
                )
                return
            }
            12 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val label: String
                // Each branch opens its own group key, so switching the toggle replaces the group
                // instead of reusing the other branch's slots. A single endReplaceableGroup closes
                // whichever group was opened.
                if ((captured as ToggleState).isActive()) {
                    composer.startReplaceableGroup(-2103476086)
                    label = V0.b_2.X(2131689727, composer)
                } else {
                    composer.startReplaceableGroup(-2103475996)
                    label = V0.b_2.X(2131689728, composer)
                }
                composer.endReplaceableGroup()
                T1_2.b(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070
                )
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                composer.startReplaceableGroup(448673841)
                val appBarState = captured as TranslatorViewModel
                // The click action is rebuilt only when the captured view model changes, so the
                // button receives the same action object across recompositions.
                val stateChanged = composer.changed(appBarState)
                var remembered = composer.rememberedValue()
                if (stateChanged || remembered === Composer.Empty) {
                    remembered = EventDispatchLambda(appBarState, 0)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceableGroup()
                z.d_2.l(onClick, null, false, null, null, SpeakerState.iconContent, composer, 196608, 30)
                return
            }
        }
    }

    /**
     * Single entry point for all kinds. The arguments are cast to the types the chosen body
     * expects, so calling an instance with arguments meant for another kind fails with
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = Composer.Empty
        val captured = this.captured
        when (kind) {
            // For the measure kinds, the third argument is unwrapped to its packed Long before
            // measuring.
            0 -> return measure(p1 as e1.L_2, p2 as e1.I_2, (p3 as A1.a_2).a)
            1 -> return measure(p1 as e1.L_2, p2 as e1.I_2, (p3 as A1.a_2).a)
            2 -> return modifierFor(p1 as L0.q_2, p2 as Composer)
            3 -> return measure(p1 as e1.L_2, p2 as e1.I_2, (p3 as A1.a_2).a)
            4 -> return modifierFor(p1 as L0.q_2, p2 as Composer)
            5 -> return modifierFor(p1 as L0.q_2, p2 as Composer)
            6 -> {
                // The first argument wraps the composer of the node being set up, which is
                // separate from the composer passed second. The captured modifier is resolved with
                // the second composer and written through the first.
                val nodeComposer = (p1 as z0.I0_2).a
                val composer = p2 as Composer
                val keyHash = composer.compoundKeyHash
                val materialized = v7.t_2.F(composer, captured as L0.q_2)
                nodeComposer.startReplaceableGroup(509942095)
                G.h_2.P(nodeComposer, materialized, g1.l_2.c)
                val setKeyHash = g1.l_2.f
                // Same key-hash rule as the layouts in PremiumCardContent: the hash is written on
                // insertion or when the stored hash differs.
                if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                    n0.v_2.t(keyHash, nodeComposer, keyHash, setKeyHash)
                }
                nodeComposer.endReplaceableGroup()
                return Unit
            }
            7 -> {
                PremiumCardContent(p1 as n0.s_2, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            8 -> {
                buttonContent(p1 as n0.d0_2, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            9 -> {
                val item = p1 as HistoryListItem
                val composer = p2 as Composer
                var dirty = (p3 as Number).toInt()
                // Same scheme as kind 7: the item's bits become 4 or 2 when the caller did not
                // supply them.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (composer.changed(item)) 4 else 2
                }
                if ((dirty and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val translation = item.record.translation
                val sourceName = translation.sourceLanguage.name
                val targetName = translation.targetLanguage.name
                composer.startReplaceableGroup(-1990998795)
                val viewModel = captured as HistoryViewModel
                val viewModelChanged = composer.changed(viewModel)
                // itemBits == 4 means the item differs from the previous pass, either because the
                // caller reported it or because the check above found it.
                val itemBits = dirty and 0xe
                // Each of the three actions is cached in its own group and rebuilt when either the
                // view model or the item changes. The actions differ only in the last constructor
                // argument: 0, 1 or 2.
                val primaryChanged = viewModelChanged or (itemBits == 4)
                var rememberedPrimary = composer.rememberedValue()
                if (primaryChanged || rememberedPrimary === empty) {
                    rememberedPrimary = DispatchActionLambda(viewModel, item, 0)
                    composer.updateRememberedValue(rememberedPrimary)
                }
                val primaryAction = rememberedPrimary as Function0<*>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1990998709)
                val secondaryChanged = composer.changed(viewModel) or (itemBits == 4)
                var rememberedSecondary = composer.rememberedValue()
                if (secondaryChanged || rememberedSecondary === empty) {
                    rememberedSecondary = DispatchActionLambda(viewModel, item, 1)
                    composer.updateRememberedValue(rememberedSecondary)
                }
                val secondaryAction = rememberedSecondary as Function0<*>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1990998623)
                val tertiaryChanged = (itemBits == 4) or composer.changed(viewModel)
                var rememberedTertiary = composer.rememberedValue()
                if (tertiaryChanged || rememberedTertiary === empty) {
                    rememberedTertiary = DispatchActionLambda(viewModel, item, 2)
                    composer.updateRememberedValue(rememberedTertiary)
                }
                val tertiaryAction = rememberedTertiary as Function0<*>
                composer.endReplaceableGroup()
                // The trailing content is a kind-15 item lambda built under a fixed key; kind 10
                // passes null in this position instead.
                val trailingContent = V6.B_2.u(composer, 1214308272, ItemContentLambda(item, 15))
                TranslationCardUi.TranslationCard(
                    sourceName, targetName, translation.sourceText, translation.targetText, translation.note,
                    item.favorite, primaryAction, secondaryAction, tertiaryAction, null, 0, trailingContent, composer,
                    0, 48, 1536
                )
                return Unit
            }
            10 -> {
                // Mirrors kind 9 for a plain Translation: favorite comes from the translation
                // itself, the actions are TranslationActionLambda instances, and no trailing
                // content is passed.
                val translation = p1 as Translation
                val composer = p2 as Composer
                var dirty = (p3 as Number).toInt()
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (composer.changed(translation)) 4 else 2
                }
                if ((dirty and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val sourceName = translation.sourceLanguage.name
                val targetName = translation.targetLanguage.name
                composer.startReplaceableGroup(1532329827)
                val viewModel = captured as TranslationsViewModel
                val viewModelChanged = composer.changed(viewModel)
                val itemBits = dirty and 0xe
                val primaryChanged = viewModelChanged or (itemBits == 4)
                var rememberedPrimary = composer.rememberedValue()
                if (primaryChanged || rememberedPrimary === empty) {
                    rememberedPrimary = TranslationActionLambda(viewModel, translation, 0)
                    composer.updateRememberedValue(rememberedPrimary)
                }
                val primaryAction = rememberedPrimary as Function0<*>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1532329909)
                val secondaryChanged = composer.changed(viewModel) or (itemBits == 4)
                var rememberedSecondary = composer.rememberedValue()
                if (secondaryChanged || rememberedSecondary === empty) {
                    rememberedSecondary = TranslationActionLambda(viewModel, translation, 1)
                    composer.updateRememberedValue(rememberedSecondary)
                }
                val secondaryAction = rememberedSecondary as Function0<*>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1532329991)
                val tertiaryChanged = (itemBits == 4) or composer.changed(viewModel)
                var rememberedTertiary = composer.rememberedValue()
                if (tertiaryChanged || rememberedTertiary === empty) {
                    rememberedTertiary = TranslationActionLambda(viewModel, translation, 2)
                    composer.updateRememberedValue(rememberedTertiary)
                }
                val tertiaryAction = rememberedTertiary as Function0<*>
                composer.endReplaceableGroup()
                TranslationCardUi.TranslationCard(
                    sourceName, targetName, translation.sourceText, translation.targetText, translation.note,
                    translation.favorite, primaryAction, secondaryAction, tertiaryAction, null, 0, null, composer,
                    0, 0, 3584
                )
                return Unit
            }
            11 -> {
                // Kind 11 reaches the else branch of PremiumCardContent, which draws the full
                // premium card with the captured click action.
                PremiumCardContent(p1 as n0.s_2, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            12 -> {
                buttonContent(p1 as n0.d0_2, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                // Any kind not matched above ends here and runs the default buttonContent body,
                // which expects a TranslatorViewModel as its captured value.
                buttonContent(p1 as n0.d0_2, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Measures the single child and reports a layout of the child's size. The kinds differ in the
     * placement block and, for kind 3, in the constraints passed to the child.
     */
    fun measure(scope: e1.L_2, measurable: e1.I_2, constraints: Long): e1.K_2 {
        val captured = this.captured
        when (kind) {
            0 -> {
                val placeable = measurable.p(constraints)
                // The layout size equals the child's size. Placement is delegated to a
                // LayerPlacementLambda that holds the child and the captured PlacementData.
                return scope.W(placeable.x, placeable.y, emptyMap(), LayerPlacementLambda(1, placeable, captured as PlacementData))
            }
            1 -> {
                val placeable = measurable.p(constraints)
                androidx.activity.b_2.x(captured)
                // When scope.N() is true, the code calls l3.l_2.b with the child's size and throws
                // NullPointerException, so only the false case returns a layout.
                if (scope.N()) {
                    l3.l_2.b(placeable.x, placeable.y)
                    throw NullPointerException()
                }
                return scope.W(placeable.x, placeable.y, emptyMap(), PlacementLambda(placeable, 0))
            }
            else -> {
                androidx.compose.foundation.layout.d_2.a(L0.n_2.b, Float.NaN, Float.NaN)
                // Packed size: width in the high 32 bits, height in the low 32 bits.
                val minSize = (captured as I0_2).f
                // The constraints copy takes its two dimensions from the two halves of minSize,
                // each combined with bounds from the incoming constraints through i3.i_2.e. For
                // example, minSize = (120L shl 32) or 48L yields 120 from shr 32 and 48 from the
                // low mask.
                val placeable = measurable.p(
                    A1.a_2.a(
                        constraints, i3.i_2.e((minSize shr 32).toInt(), A1.a_2.j(constraints), A1.a_2.h(constraints)), 0,
                        i3.i_2.e((minSize and 0xffffffffL).toInt(), A1.a_2.i(constraints), A1.a_2.g(constraints)), 0, 10
                    )
                )
                // PlacementLambda gets 8 here where kind 1 passes 0, so the two kinds build
                // different placement bodies around the same kind of child.
                return scope.W(placeable.x, placeable.y, emptyMap(), PlacementLambda(placeable, 8))
            }
        }
    }
}
