/*
 * Turns one object into many callbacks: the integer kind chosen at construction decides what the
 * captured value and the argument are cast to, and what is done with them. invoke(Any?) is the
 * entry point. Kinds 9, 12 and 13 go on to the Throwable overload, and kinds 26 and above go to
 * the two state-copy helpers. The class holds no state of its own beyond captured and kind, though
 * kind 9 also touches the shared FileStore table. If kind does not match the type held in
 * captured, or the argument type the branch expects, the cast throws ClassCastException.
 */
package app.ui.lambda

import actions.ActionLambda
import ads.AdUnit
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.node.LayoutNode
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import async.Resumable
import cache.CacheEntry
import cache.ResultStatus
import com.google.android.gms.ads.AdView
import com.unoapps.translator.App
import common.JobHolder
import core.CoreModules
import crop.CropController
import crop.CropState
import datastore.FileStore
import datastore.FinalState
import drawing.ContentDrawArea
import effects.DisposeAction
import files.FileSource
import flow.Producer
import graphics.Canvas
import graphics.Fill
import graphics.LayerScope
import graphics.SolidFill
import graphics.Tint
import input.EventHandler
import kotlin.jvm.internal.Lambda
import app.languages.LanguagesState
import lists.ItemList
import model.ItemState
import model.ModelPair
import modules.AppModules
import navigation.DeepLink
import navigation.NavigateOptions
import navigation.PopUpBlocks
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import photo.PhotoState
import photo.SelectAction
import platform.FrameSignal
import platform.OwnerView
import platform.ViewController
import preferences.SettingsState
import runtime.EffectScope
import screens.Destination
import semantics.PropertyReceiver
import semantics.PropertySource
import semantics.applyProperty
import settings.Preferences
import settings.SettingsPair
import settings.SettingsRepository
import settings.SettingsValues
import settings.Toggle
import shapes.ShapeDefaults
import tasks.Task
import tasks.TaskEntry
import tasks.TaskOwner
import text.FontRequest
import text.FontResolver
import ui.InputEvent
import ui.ModifierChain
import unit.Density
import viewer.ViewerModel
import viewer.ViewerState
import visibility.VisibilityTracker

/**
 * The arity 1 passed to Lambda matches the single parameter of invoke, so each kind receives
 * exactly one argument.
 */
class DispatchLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 26 takes an ItemList and replaces only all, leaving recent as it was; any other kind
     * (27 from invoke) takes a ModelPair and replaces both recent and all.
     */
    fun updateLanguages(state: LanguagesState): LanguagesState = when (kind) {
        26 -> {
            val set = captured as ItemList
            state.copy(all = set)
        }
        else -> {
            val values = captured as ModelPair
            state.copy(recent = values.recent, all = values.all)
        }
    }

    /**
     * Kind 28 copies autoplay and offlineMode from a SettingsPair, and every other kind copies
     * colorScheme and nightMode from SettingsValues, so each call changes only one pair of fields.
     */
    fun updateSettings(state: SettingsState): SettingsState = when (kind) {
        28 -> {
            val pair = captured as SettingsPair
            state.copy(autoplay = pair.autoplay, offlineMode = pair.offlineMode)
        }
        else -> {
            val values = captured as SettingsValues
            state.copy(colorScheme = values.colorScheme, nightMode = values.nightMode)
        }
    }

    /**
     * Kinds that are not listed here fall through to the last branch and are handled as a settings
     * update.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val owner = p1 as LinesOwner
            // Unplaced owners add nothing. If the line map is dirty it is laid out again before it
            // is read, so the positions recorded are current.
            if (owner.isPlaced) {
                if (owner.lines.dirty) owner.layoutChildren()
                val tracker = captured as LineTracker
                for ((line, position) in owner.lines.lineMap) tracker.addLine(line, position, owner.innerLayer)
                // Walk up from the child's inner layer to this owner's inner layer
                var layer = owner.innerLayer.parent!!
                // The loop stops at the tracker owner's inner layer; if that layer is never an
                // ancestor, parent!! throws once the chain runs out.
                while (layer != tracker.owner.innerLayer) {
                    for (line in tracker.linesOf(layer).keys) tracker.addLine(line, tracker.positionOf(layer, line), layer)
                    layer = layer.parent!!
                }
            }
            Unit
        }
        1 -> {
            (captured as EventHandler).handle(p1 as InputEvent)
            true
        }
        2 -> {
            val canvas = p1 as Canvas
            val layer = captured as LayoutLayer
            // While the node is placed, the draw runs inside observeReads, with onCommit as the
            // change callback. Otherwise nothing is drawn and drawSkipped is set so the skip can
            // be detected.
            if (layer.layoutNode.isPlaced) {
                val snapshotObserver = (requireOwner(layer.layoutNode) as OwnerView).snapshotObserver
                val sharedScope = LayoutLayer.sharedScope
                snapshotObserver.observeReads(layer, LayerCallbacks.onCommit, ActionLambda(14, layer, canvas))
                layer.drawSkipped = false
            } else {
                layer.drawSkipped = true
            }
            Unit
        }
        3 -> {
            p1 as EffectScope
            DisposeAction(captured as ViewController, 5)
        }
        4 -> {
            // Only the caller that flips pending from false to true resumes. Later calls do
            // nothing while pending stays true.
            if (FrameSignal.pending.compareAndSet(false, true)) {
                (captured as Resumable).resume(Unit)
            }
            Unit
        }
        5 -> {
            (p1 as PropertyReceiver).applyProperty((captured as PropertySource).property)
            Unit
        }
        6 -> {
            // The request is resolved again with its first field set to null, keeping weight,
            // style, synthesis and cacheKey, and only the resolved value is returned.
            val request = p1 as FontRequest
            (captured as FontResolver).resolve(
                FontRequest(null, request.weight, request.style, request.synthesis, request.cacheKey),
            )
                .value
        }
        7 -> {
            val view = p1 as FragmentContainerView
            val fragmentManager = captured as FragmentManager?
            val fragment = fragmentManager?.findFragmentById(view.id)
            // If the manager is null or holds no fragment for this view id, nothing happens. The
            // removal is also skipped once state is saved, since committing a transaction after
            // that throws IllegalStateException.
            if (fragment != null && !fragmentManager!!.isStateSaved) {
                fragmentManager.beginTransaction().remove(fragment).commitNow()
            }
            Unit
        }
        8 -> {
            (captured as LayoutNode).density = p1 as Density
            Unit
        }
        9 -> {
            // The Throwable overload returns nothing, so this branch gives Unit.
            invoke(p1 as Throwable?)
            Unit
        }
        10 -> {
            val key = p1 as String
            val link = captured as DeepLink
            val pathArgs = link.pathArgs
            // Gives true only when the key is absent from the fragment args, the query parameters'
            // arguments and the path args. For example, "id" present in the path args gives false.
            key !in link.fragmentArgs.value +
                (link.queryArgs.value.values.flatMap { param -> param.arguments } + pathArgs)
        }
        // Compares by identity, so an equal but distinct owner does not match.
        11 -> (p1 as TaskEntry).owner === captured as TaskOwner
        12 -> {
            invoke(p1 as Throwable?)
            Unit
        }
        13 -> {
            invoke(p1 as Throwable?)
            Unit
        }
        15 -> {
            val ratio = (p1 as Number).toFloat()
            val tracker = captured as VisibilityTracker
            // Only an exact 1.0f counts as fully visible; 0.99f sets the flag to false. forced is
            // cleared on every call, but animating is cleared only at full visibility.
            tracker.fullyVisible.value = ratio == 1.0f
            if (tracker.forced.value) tracker.forced.value = false
            if (tracker.animating.value && ratio == 1.0f) {
                tracker.animating.value = false
            }
            Unit
        }
        16 -> {
            val koinApplication = p1 as KoinApplication
            // The Android context is set before the modules are registered: the spread core list
            // first, then the primary and secondary app modules.
            koinApplication.androidContext(captured as App)
            koinApplication.modules(*CoreModules.list, AppModules.primary, AppModules.secondary)
            Unit
        }
        17 -> {
            (p1 as CacheEntry).copy(
                isAvailable = captured as ResultStatus == ResultStatus.SUCCESS,
                isLoading = false,
            )
        }
        18 -> {
            AdView(p1 as Context).apply {
                // -1 is MATCH_PARENT, so the ad view fills its parent in both directions.
                layoutParams = ViewGroup.LayoutParams(-1, -1)
                adUnitId = (captured as AdUnit).adUnitId
            }
        }
        19 -> {
            (p1 as ContentDrawArea).fillRect(captured as Fill)
            Unit
        }
        20 -> {
            (p1 as ModifierChain).then(
                BorderModifierNodeElement(
                    1f,
                    SolidFill(
                        (captured as Tint?)!!.value,
                    ),
                    ShapeDefaults.standard,
                ),
            )
        }
        21 -> {
            // When popToMain is false the options are left unchanged. Otherwise the back stack
            // pops up to and including "main".
            if ((captured as Destination).popToMain) {
                (p1 as NavigateOptions).popUpTo(
                    "main",
                    PopUpBlocks.inclusive,
                )
            }
            Unit
        }
        22 -> {
            (p1 as PhotoState).copy(selection = (captured as SelectAction).value)
        }
        23 -> {
            (p1 as CropState).copy(
                outputUri =
                    Uri.fromFile(((captured as CropController).fileSource as FileSource).file).toString(),
            )
        }
        24 -> {
            val model = captured as ViewerModel
            // The first flag reads "firstFullscreen" and defaults to true when it is unset. The
            // second is true only when the current nightMode is Toggle.YES; other values give
            // false.
            ViewerState(
                (model.preferences as Preferences).prefs().getBoolean("firstFullscreen", true),
                ((model.settings as SettingsRepository).state
                    .value as SettingsValues)
                    .nightMode == Toggle.YES,
            )
        }
        25 -> {
            (p1 as LayerScope).alpha =
                if ((captured as ItemState).selected == null) 0f else 1f
            Unit
        }
        26 -> updateLanguages(p1 as LanguagesState)
        27 -> updateLanguages(p1 as LanguagesState)
        28 -> updateSettings(p1 as SettingsState)
        else -> updateSettings(p1 as SettingsState)
    }

    /**
     * Kind 9 posts a FinalState only when an error is given, then always drops the file from the
     * active table. Kind 12 closes the producer with no cause, and every other kind, 13 from
     * invoke, cancels the captured Task.
     */
    fun invoke(error: Throwable?) {
        when (kind) {
            9 -> {
                if (error != null) {
                    (captured as FileStore).state.post(FinalState(error))
                }
                val store = captured as FileStore
                // activeFiles is shared across stores, so removals hold the shared lock.
                synchronized(FileStore.activeFilesLock) {
                    FileStore.activeFiles.remove(store.file().absolutePath)
                }
            }
            12 -> {
                ((captured as JobHolder).job as Producer).close(null)
            }
            else -> {
                (captured as Task).cancel(null)
            }
        }
    }
}
