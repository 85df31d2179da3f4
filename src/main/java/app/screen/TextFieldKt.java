/*
 * Composable text panel that draws a bordered surface around ScreenContent and manages its font
 * size, sheet and scroll side effects. TextField first folds each parameter's change state into
 * two flag words, dirty and dirty1, then either skips the body when the composer allows it or
 * fills defaults for omitted parameters and rebuilds. Remembered state (input handle, scroll
 * extent, character limit) survives recompositions, and the chosen text size, sheet value and
 * scroll position key three launched effects. Each pass ends by registering a restart block
 * holding the same arguments.
 */
package app.screen;

import app.camera.ui.Checks;
import app.camera.ui.ImageUtils;
import app.ui.content.ColorLocals;
import app.ui.content.ColorPalette;
import app.ui.content.ShapeLocals;
import app.ui.content.ShapeSet;
import app.ui.content.Surfaces;
import app.ui2.Extent;
import app.ui3.ComposerEmpty;
import modifiers.Modifier;
import runtime.ChangedFlags;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import runtime.MutableIntState;
import runtime.ProvidableEmpty;
import runtime.ScopeUpdate;
import runtime.SnapshotIntState;
import runtime.StateValue;
import typography.TextSize;

public abstract class TextFieldKt {
    /**
     * Starting text size in sp when no explicit fontSize is given, and the base from which the
     * length bands subtract.
     */
    public static final long largePadding = units.TextSizes.sp(24);
    /**
     * Floor size used once the text runs past five times the character limit.
     */
    public static final long smallPadding = units.TextSizes.sp(16);

    /**
     * language, text and onValueChanged are required; bit n of defaults marks the n-th parameter
     * (0 is language, 11 is translateButton) as omitted, e.g. defaults 0x8 means modifier was left
     * out. changed and changed1 carry the caller's per-parameter flags, each parameter owning a
     * slot three bits wide, with later parameters shifted three bits further up.
     */
    public static final void TextField(String language, String text, functions.Function1 onValueChanged, Modifier modifier, boolean readOnly, TextSize fontSize, functions.Function1 onFontSizeChanged, functions.Function1 onSheetValueChanged, functions.Function2 fullscreenButton, functions.ContentBuilder pasteButton, functions.ContentBuilder shareButton, functions.ContentBuilder translateButton, Composer composer, int changed, int changed1, int defaults) {
        Checks.checkNotNullParameter(language, "language");
        Checks.checkNotNullParameter(text, "text");
        Checks.checkNotNullParameter(onValueChanged, "onValueChanged");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-935048600);
        int dirty;
        // For a defaulted parameter the slot is forced to 6 (shifted to its position) so it is
        // never compared; if the caller left the slot at zero, the composer compares the value and
        // records 4 when it differs and 2 when it matches; otherwise the caller's bits are kept.
        // For text this gives 32 or 16, for modifier 2048 or 1024.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(language) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // Callbacks and content lambdas are compared with changedInstance rather than changed.
            dirty |= composerImpl.changedInstance(onValueChanged) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        int readOnlyDefault = defaults & 0x10;
        if (readOnlyDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.changed(readOnly) ? 16384 : 8192;
        }
        int fontSizeDefault = defaults & 0x20;
        if (fontSizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composerImpl.changed(fontSize) ? 131072 : 65536;
        }
        int fontSizeCallbackDefault = defaults & 0x40;
        if (fontSizeCallbackDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.changedInstance(onFontSizeChanged) ? 1048576 : 524288;
        }
        int sheetCallbackDefault = defaults & 0x80;
        if (sheetCallbackDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.changedInstance(onSheetValueChanged) ? 8388608 : 4194304;
        }
        int fullscreenDefault = defaults & 0x100;
        if (fullscreenDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.changedInstance(fullscreenButton) ? 67108864 : 33554432;
        }
        int pasteDefault = defaults & 0x200;
        if (pasteDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composerImpl.changedInstance(pasteButton) ? 536870912 : 268435456;
        }
        int shareDefault = defaults & 0x400;
        // shareButton and translateButton do not fit in dirty, so their slots start again at the
        // low end of dirty1 with the same 6, 4 or 2 scheme.
        int dirty1;
        if (shareDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(shareButton) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int translateDefault = defaults & 0x800;
        if (translateDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composerImpl.changedInstance(translateButton) ? 32 : 16;
        }
        Modifier modifierValue;
        TextSize fontSizeValue;
        functions.Function1 fontSizeCallback;
        functions.Function1 sheetCallback;
        functions.Function2 fullscreenValue;
        functions.ContentBuilder shareValue;
        functions.ContentBuilder translateValue;
        functions.ContentBuilder pasteValue;
        // Skips the body only when both flag words match fixed patterns and the composer reports
        // it is skipping; the raw arguments then flow unchanged into the restart block below.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifierValue = modifier;
            fontSizeValue = fontSize;
            fontSizeCallback = onFontSizeChanged;
            sheetCallback = onSheetValueChanged;
            fullscreenValue = fullscreenButton;
            shareValue = shareButton;
            translateValue = translateButton;
            pasteValue = pasteButton;
        } else {
            // Fills omitted parameters: empty modifier, editable field, automatic sizing through a
            // null font size, no-op callbacks and the shared ButtonStates content for the four
            // buttons.
            if (modifierDefault != 0) {
                modifierValue = modifiers.EmptyModifier.INSTANCE;
            } else {
                modifierValue = modifier;
            }
            if (readOnlyDefault != 0) {
                readOnly = false;
            }
            if (fontSizeDefault != 0) {
                fontSizeValue = null;
            } else {
                fontSizeValue = fontSize;
            }
            if (fontSizeCallbackDefault != 0) {
                fontSizeCallback = NoOpLongLambda.INSTANCE;
            } else {
                fontSizeCallback = onFontSizeChanged;
            }
            if (sheetCallbackDefault != 0) {
                sheetCallback = NoOpBooleanLambda.INSTANCE;
            } else {
                sheetCallback = onSheetValueChanged;
            }
            if (fullscreenDefault != 0) {
                fullscreenValue = ButtonStates.fullscreenState;
            } else {
                fullscreenValue = fullscreenButton;
            }
            if (pasteDefault != 0) {
                pasteValue = ButtonStates.pasteState;
            } else {
                pasteValue = pasteButton;
            }
            if (shareDefault != 0) {
                shareValue = ButtonStates.shareState;
            } else {
                shareValue = shareButton;
            }
            if (translateDefault != 0) {
                translateValue = ButtonStates.translateState;
            } else {
                translateValue = translateButton;
            }
            // On the first pass the slot still holds ComposerDefaults.EMPTY, so a new InputHandle
            // is stored there; later passes get the same instance back.
            composerImpl.U(-582093458);
            Object handle = composerImpl.rememberedValue();
            ComposerEmpty empty = ComposerDefaults.EMPTY;
            if (handle == empty) {
                handle = new handles.InputHandle();
                composerImpl.updateRememberedValue(handle);
            }
            handles.InputHandle inputHandle = (handles.InputHandle) handle;
            composerImpl.end(false);
            // The extent feeds the scrollbar style built next, the scroll effect further down and
            // ScreenContent.
            Extent extent = androidx.compose.foundation.a_2.j(composerImpl);
            float padding = 0;
            ProvidableEmpty colorLocal = ColorLocals.LOCAL;
            // The scrollbar track uses the palette's scrollbarColor at half alpha with zero
            // padding.
            styles.ScrollStyle scrollStyle = styling.StyleBuilder.build(Checks.trackStyle(padding, 0.0f, padding, graphics.ColorUtils.withAlpha(((ColorPalette) composerImpl.consume(colorLocal)).scrollbarColor, 0.5f), false, composerImpl, 18),
                    new tracks.FractionStyleSome(new spans.TrackSpan(), extent), composerImpl);
            StateValue sheetState = ImageUtils.rememberSheetState(composerImpl);
            composerImpl.U(-582092915);
            Object limitHolder = composerImpl.rememberedValue();
            if (limitHolder == empty) {
                // The limit starts at -1 and stays remembered across passes; while it is not
                // positive the automatic size stays at largePadding.
                limitHolder = snapshots.SnapshotStates.mutableIntStateOf(-1);
                composerImpl.updateRememberedValue(limitHolder);
            }
            MutableIntState charLimit = (MutableIntState) limitHolder;
            composerImpl.end(false);
            long size;
            // An explicit fontSize always wins; only a null size reaches the length-based bands.
            if (fontSizeValue != null) {
                size = fontSizeValue.packedValue;
            } else {
                // Shrinks the text size step by step as the text grows past multiples of the limit.
                SnapshotIntState limitState = (SnapshotIntState) charLimit;
                int limit = limitState.getIntValue();
                size = largePadding;
                if (limit > 0) {
                    int length = text.length();
                    // Band k (1 to 4) covers lengths from k times the limit plus 1 up to k plus 1
                    // times the limit and subtracts 2k sp from 24 sp; e.g. limit 100 and 250
                    // characters land in band 2, giving 20 sp, while up to 100 characters keep 24
                    // sp.
                    if (length < 0 || length > limitState.getIntValue()) {
                        int secondStart = limitState.getIntValue() + 1;
                        float reduced;
                        if (length <= limitState.getIntValue() * 2 && secondStart <= length) {
                            reduced = TextSize.getValue(size) - 2;
                            size = units.TextSizes.pack(4294967296L, reduced);
                        } else {
                            int thirdStart = limitState.getIntValue() * 2 + 1;
                            if (length <= limitState.getIntValue() * 3 && thirdStart <= length) {
                                reduced = TextSize.getValue(size) - 4;
                                size = units.TextSizes.pack(4294967296L, reduced);
                            } else {
                                int fourthStart = limitState.getIntValue() * 3 + 1;
                                if (length <= limitState.getIntValue() * 4 && fourthStart <= length) {
                                    reduced = TextSize.getValue(size) - 6;
                                    size = units.TextSizes.pack(4294967296L, reduced);
                                } else {
                                    int fifthStart = limitState.getIntValue() * 4 + 1;
                                    // Past five times the limit, e.g. 600 characters with limit
                                    // 100, the size drops to the 16 sp floor; band 4 (401 to 500
                                    // in that example) already reaches 16 sp by subtraction.
                                    if (length > limitState.getIntValue() * 5 || fifthStart > length) {
                                        size = smallPadding;
                                    } else {
                                        reduced = TextSize.getValue(size) - 8;
                                        size = units.TextSizes.pack(4294967296L, reduced);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            TextSize sizeKey = new TextSize(size);
            composerImpl.U(-582092349);
            // The effect block is rebuilt when the computed size changes or the font-size
            // callback's slot reads as changed, so the block always holds the current size and
            // callback; the launched effect is keyed on the size.
            boolean sizeChanged = (dirty & 0x380000) == 1048576 | composerImpl.changed(size);
            Object sizeEffect = composerImpl.rememberedValue();
            if (sizeChanged || sizeEffect == empty) {
                sizeEffect = new TimeoutEffect(fontSizeCallback, size, null);
                composerImpl.updateRememberedValue(sizeEffect);
            }
            functions.Function2 sizeEffectBlock = (functions.Function2) sizeEffect;
            composerImpl.end(false);
            ChangedFlags.launchedEffect(sizeKey, sizeEffectBlock, composerImpl);
            sheets.SheetValue sheetValue = (sheets.SheetValue) sheetState.getValue();
            composerImpl.U(-582092265);
            // Same pattern for the sheet: the block is rebuilt when sheetState or the sheet
            // callback's slot changes, and the effect is keyed on the sheet's current value read
            // just above.
            boolean sheetChanged = composerImpl.changed(sheetState) | (dirty & 0x1c00000) == 8388608;
            Object sheetEffect = composerImpl.rememberedValue();
            if (sheetChanged || sheetEffect == empty) {
                sheetEffect = new SheetValueEffect(sheetCallback, sheetState, null);
                composerImpl.updateRememberedValue(sheetEffect);
            }
            functions.Function2 sheetEffectBlock = (functions.Function2) sheetEffect;
            composerImpl.end(false);
            ChangedFlags.launchedEffect(sheetValue, sheetEffectBlock, composerImpl);
            // The scroll effect is keyed on the extent's current int value, so a change in that
            // value gives a new key; its block gets the extent and the sheet state.
            Integer scrollValue = extent.valueState.getIntValue();
            composerImpl.U(-582092135);
            boolean scrollChanged = composerImpl.changed(sheetState) | composerImpl.changed(extent);
            Object scrollEffect = composerImpl.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new ScrollEffect(extent, sheetState, null);
                composerImpl.updateRememberedValue(scrollEffect);
            }
            functions.Function2 scrollEffectBlock = (functions.Function2) scrollEffect;
            composerImpl.end(false);
            ChangedFlags.launchedEffect(scrollValue, scrollEffectBlock, composerImpl);
            // Draws the surface with the theme's surface shape and a one-unit border in
            // borderColor; ScreenContent receives the resolved values together with the remembered
            // handle, extent, limit state and computed size.
            Surfaces.surface(modifierValue, ((ShapeSet) composerImpl.consume(ShapeLocals.LOCAL)).surfaceShape, 0L, 0L, 0.0f, 0.0f,
                    androidx.compose.foundation.a_2.a(((ColorPalette) composerImpl.consume(colorLocal)).borderColor, 1),
                    lambdas.ComposableLambdas.composableLambda(composerImpl, -1831865341, new ScreenContent(language, pasteValue, inputHandle, extent, readOnly, size, text, onValueChanged, fullscreenValue, scrollStyle, charLimit, shareValue, translateValue)), composerImpl,
                    dirty >> 9 & 0xe | 0xc00000, 60);
        }
        // endRestartGroup returns null when nothing can restart this group; otherwise the stored
        // block holds the resolved values together with the original flag words and defaults mask
        // for a later re-run of this group.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TextFieldScopeUpdate(language, text, onValueChanged, modifierValue, readOnly, fontSizeValue, fontSizeCallback, sheetCallback, fullscreenValue, pasteValue, shareValue, translateValue, changed, changed1, defaults);
        }
    }
}
