/*
 * Restarts one of several composables, chosen by kind, by replaying the captured arguments with
 * the composer passed to invoke. Kinds 0 and 1 render one item of a list or pager provider, kinds
 * 2 to 11 call screen and image composables, and any higher kind provides a DI container around
 * content. The integer fields mean different things in these groups, so the values given to the
 * constructor must match the kind.
 */
package app.compose.bridge

import common.MoreScreens
import common.SharedScreens
import di.DiApplication
import dicompose.DiCompose
import functions.Callback1
import functions.Callback2
import imaging.ImageModel
import info.InfoScreens
import info.InfoState
import input.InputScreens
import input.InputState
import layoutkit.LayoutKit
import lazylayout.ItemProvider
import lists.ListComposables
import options.OptionsState
import pager.PageItemProvider
import paging.PagingScreens
import paging.PagingState
import picker.PickerState
import results.ResultsState
import runtime.ChangedFlags
import runtime.ComposeContext
import saved.SavedState
import start.StartState
import translator.TranslationEntry
import ui.UiModifier
import kotlin.jvm.internal.Lambda

/**
 * Restartable composable lambda (composer, changed flags) that re-invokes the
 * composable selected by [kind] with its captured arguments.
 */
class TwoArgComposable : Lambda<Any?>, Callback2 {
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val arg: Any?
    @JvmField val index: Int
    /**
     * The second change-flag word for kinds 2 and up, and the only flag word for kinds 0 and 1.
     */
    @JvmField val changed: Int

    constructor(index: Int, changed: Int, kind: Int, target: Any?, arg: Any?) : super(2) {
        this.kind = kind
        this.target = target
        this.arg = arg
        this.index = index
        this.changed = changed
    }

    /**
     * The item-provider form takes its parameters in a different order from the other constructor,
     * so index and changed must not be swapped.
     */
    constructor(provider: ItemProvider, index: Int, arg: Any?, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.target = provider
        this.index = index
        this.arg = arg
        this.changed = changed
    }

    fun render(composer: ComposeContext, flags: Int) {
        when (kind) {
            // Item branches force bit 0 of changed, so a changed value of 6 becomes 7 before
            // ChangedFlags.update.
            0 -> (target as ListItemProvider).Item(index, arg, composer, ChangedFlags.update(changed or 1))
            1 -> (target as PageItemProvider).Item(index, arg, composer, ChangedFlags.update(changed or 1))

            // Screen branches force bit 0 of index and use it as the first flag word, and pass
            // changed unmodified as the second.
            2 -> LayoutKit.ModelImage(target as ImageModel, arg as UiModifier, composer, ChangedFlags.update(index or 1), changed)
            3 -> SharedScreens.EntryView(target as TranslationEntry, arg as UiModifier, composer, ChangedFlags.update(index or 1), changed)
            4 -> MoreScreens.StartScreen(target as StartState, arg as Callback1, composer, ChangedFlags.update(index or 1), changed)
            5 -> InputScreens.InputScreen(target as InputState, arg as Callback1, composer, ChangedFlags.update(index or 1), changed)
            6 -> SharedScreens.ResultsScreen(target as Callback1, arg as ResultsState, composer, ChangedFlags.update(index or 1), changed)
            7 -> MoreScreens.SavedScreen(target as Callback1, arg as SavedState, composer, ChangedFlags.update(index or 1), changed)
            8 -> PagingScreens.PagingScreen(target as Callback1, arg as PagingState, composer, ChangedFlags.update(index or 1), changed)
            9 -> SharedScreens.PickerScreen(target as Callback1, arg as PickerState, composer, ChangedFlags.update(index or 1), changed)
            10 -> ListComposables.OptionsScreen(target as Callback1, arg as OptionsState, composer, ChangedFlags.update(index or 1), changed)
            11 -> InfoScreens.InfoScreen(target as Callback1, arg as InfoState, composer, ChangedFlags.update(index or 1), changed)
            else -> DiCompose.ProvideContainer(target as DiApplication, arg as Callback2, composer, ChangedFlags.update(index or 1), changed)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeContext
        val flags = (p2 as Number).toInt()
        // The composer must be the first argument and a number the second, or the casts fail.
        render(composer, flags)
        return Unit
    }
}
