/*
 * Packs several unrelated zero-argument actions into one lambda class, whose three untyped
 * captures (owner, holder and extra) are cast as kind requires. invoke returns a value for kinds
 * 0, 1, 2, 5, 7 and the default; kinds 3, 4 and 6 run perform and return Unit. perform handles
 * kinds 3 and 4 explicitly and treats every other kind like kind 6. Only kind 7 keeps state
 * between calls, in two IntStateImpl objects that it overwrites on every call.
 */
package app.compose.bridge

import android.view.View
import androidx.compose.ui.node.LayoutNode
import async.Launcher
import bringintoview.BringIntoViewNode
import common.Helpers
import decoding.ValueDecoder
import dicontainer.DiContainer
import diglobal.DiGlobal
import diqualifier.DiQualifier
import foundation.ScrollInViewNode
import functions.Callback0
import functions.Callback1
import functions.Callback4
import geometry.PackedOffset
import jsonread.JsonReader
import layout.LayoutCoords
import lazylayout.KeyIndexMap
import listeners.AttachListener
import nodelayout.ChildOwnerActions
import nodelayout.CoordinatorNode
import nodelayout.LayoutDelegateState
import nodelayout.LookaheadPlacement
import offsets.Offsets
import pager.PageIntervalContent
import pager.PagerController
import paging.PageSyncTask
import paging.PagingState
import platform.ComposeHostView
import poolcontainer.PoolingContainer
import pooling.PoolingListener
import ranges.IndexRange
import runtime.IntState
import runtime.IntStateImpl
import runtime.StateValue
import serial.Deserializer
import tasks.TaskScope
import translator.TranslatorService
import unit.IntSizes
import kotlin.jvm.internal.Lambda

/** Zero-argument lambda over three captured values; [kind] selects the body. */
class DeferredAction : Lambda<Any?>, Callback0 {
    /**
     * Selects the branch in both invoke and perform. The other fields are read only as that branch
     * casts them, so a kind paired with the wrong captures fails with ClassCastException.
     */
    @JvmField val kind: Int
    @JvmField val owner: Any?
    @JvmField val holder: Any?
    @JvmField val extra: Any?

    constructor(owner: Any?, holder: Any?, extra: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.owner = owner
        this.holder = holder
        this.extra = extra
    }

    /**
     * Builds kind 7 with a swap: the list state goes into holder, while the previous index goes
     * into owner and the previous offset into extra.
     */
    constructor(state: ListState, previousIndex: IntState, previousOffset: IntState) : super(0) {
        this.kind = 7
        this.holder = state
        this.owner = previousIndex
        this.extra = previousOffset
    }

    override fun invoke(): Any? {
        val yVal = Unit
        when (kind) {
            0 -> {
                // Kind 0 reads the current interval content and builds a key-to-index map over the
                // nearest index range of the list's scroll position. It wraps both, with the
                // captured item scope, into a ListItemProvider.
                val value = (owner as StateValue).getValue() as ListIntervalContent
                val i = holder as ListState
                val v = KeyIndexMap(i.scrollPosition.nearestRange.getValue() as IndexRange, value)
                return ListItemProvider(i, value, extra as ListItemScopeImpl, v)
            }
            1 -> {
                // Kind 1 reads two callbacks from their states on each call and takes the page
                // count from invoking extra.
                return PageIntervalContent(
                    (owner as StateValue).getValue() as Callback4,
                    (holder as StateValue).getValue() as Callback1,
                    ((extra as Callback0).invoke() as Number).toInt(),
                )
            }
            2 -> {
                // Moves the requested rect by the scroll offset needed to bring it into view.
                val node = owner as BringIntoViewNode
                val rect = BringIntoViewNode.localRect(node, holder as LayoutCoords, extra as Callback0)
                val shifted = if (rect != null) {
                    val scrollNode = node.scrollNode as ScrollInViewNode
                    // A packed viewport size of 0 means the scroll node has no size yet, so no
                    // offset can be computed and the request fails.
                    if (IntSizes.same(scrollNode.viewportSize, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    val delta = scrollNode.relocationOffset(scrollNode.viewportSize, rect)
                    // The rect moves opposite to the relocation offset, so a delta of (0, 120)
                    // shifts it by (0, -120). A null local rect yields null.
                    rect.translate(Offsets.of(-PackedOffset.x(delta), -PackedOffset.y(delta)))
                } else {
                    null
                }
                return shifted
            }
            // Kinds 3, 4 and 6 share perform and return Unit.
            3 -> {
                perform()
                return yVal
            }
            4 -> {
                perform()
                return yVal
            }
            5 -> {
                // Kind 5 resolves a TranslatorService from the root scope of the globally started
                // DI application, with holder as qualifier and extra as parameter supplier. It
                // fails if no application has been started.
                val hostClass = holder as DiQualifier
                val targetClass = extra as Callback0
                val koinApp = DiGlobal.application
                    ?: throw IllegalStateException("KoinApplication has not been started")
                return (koinApp.container as DiContainer).rootScope
                    .get(targetClass, TranslatorService::class, hostClass)
            }
            6 -> {
                perform()
                return yVal
            }
            7 -> {
                // True when the list moved back towards its start since the last call;
                // then remembers the current first visible index and offset.
                val previousIndex = owner as IntStateImpl
                val index = previousIndex.getIntValue()
                val state = holder as ListState
                // Example: a previous index of 5 and a current index of 3 give 5 <= 3, which is
                // false, so the result is true. A previous 3 and a current 5 give false. With the
                // same index, a stored offset of 40 against a current 10 gives true, and equal
                // offsets also give true.
                val scrolledBack = !(if (index != state.firstVisibleIndex()) {
                    previousIndex.getIntValue() <= state.firstVisibleIndex()
                } else {
                    (extra as IntStateImpl).getIntValue() < state.firstVisibleOffset()
                })
                // The stored index and offset are overwritten only after the comparison, so each
                // call compares against the position seen by the previous call.
                previousIndex.setIntValue(state.firstVisibleIndex())
                val offset = state.firstVisibleOffset()
                (extra as IntStateImpl).setIntValue(offset)
                return scrolledBack
            }
            else -> {
                // The default kind decodes one value from the reader with the given deserializer.
                val reader = owner as JsonReader
                val deserializer = holder as Deserializer
                return Helpers.decodeWith(reader as ValueDecoder, deserializer)
            }
        }
    }

    /**
     * Runs the side-effect bodies: kind 3 places children, kind 4 removes listeners, and every
     * other kind launches a paging sync.
     */
    fun perform() {
        when (kind) {
            3 -> {
                // Places the children, recording which of them were not placed again.
                val placement = owner as LookaheadPlacement
                val delegateState = placement.delegateState
                delegateState.accessingCount = 0
                val children = delegateState.layoutNode.u()
                val count = children.size
                if (count > 0) {
                    val content = children.content
                    var i = 0
                    do {
                        // The !! throws if a child has no lookahead pass.
                        val child = (content[i] as LayoutNode).w0.lookaheadPass!!
                        // Each child's last order is saved and its current order set to
                        // Int.MAX_VALUE. The check after placeChildren treats a value still at
                        // Int.MAX_VALUE as not placed in this pass.
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        if (child.usage == 2) {
                            child.usage = 3
                        }
                    } while (++i < count)
                }
                placement.forEachChildOwner(ChildOwnerActions.beforePlacement)
                val lookahead = placement.innerCoordinator().lookahead
                // While children are placed, each child's lookahead delegate takes the inner
                // lookahead's placingForAlignment value, and afterwards it is reset to false. Null
                // delegates are skipped.
                if (lookahead != null) {
                    val placingForAlignment = lookahead.placingForAlignment
                    val nodes = (extra as LayoutDelegateState).layoutNode.m()
                    val size = nodes.size
                    for (j in 0 until size) {
                        val delegate = (nodes[j] as LayoutNode).v0.outerCoordinator.lookaheadDelegate()
                        if (delegate != null) {
                            delegate.placingForAlignment = placingForAlignment
                        }
                    }
                }
                (holder as CoordinatorNode).measureResult().placeChildren()
                // The lookahead is read again rather than reused, so the reset follows the
                // coordinator's state after placement.
                if (placement.innerCoordinator().lookahead != null) {
                    val nodes = (extra as LayoutDelegateState).layoutNode.m()
                    val size = nodes.size
                    for (j in 0 until size) {
                        val delegate = (nodes[j] as LayoutNode).v0.outerCoordinator.lookaheadDelegate()
                        if (delegate != null) {
                            delegate.placingForAlignment = false
                        }
                    }
                }
                val updated = placement.delegateState.layoutNode.u()
                val updatedCount = updated.size
                if (updatedCount > 0) {
                    val content = updated.content
                    var i = 0
                    do {
                        val child = (content[i] as LayoutNode).w0.lookaheadPass!!
                        val previous = child.previousPlaceOrder
                        val current = child.placeOrder
                        // A child is marked not placed only if its order changed and still holds
                        // the marker. For example, previous 2 and current MAX_VALUE marks it, but
                        // previous and current both MAX_VALUE, meaning it was already unplaced
                        // last pass, does not.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.markSubtreeNotPlaced()
                        }
                    } while (++i < updatedCount)
                }
                // The after-placement actions run only once the unplaced subtrees have been
                // marked.
                placement.forEachChildOwner(ChildOwnerActions.afterPlacement)
            }
            4 -> {
                // Kind 4 detaches two listeners: the attach-state listener from the view, and the
                // pooling listener from the view's pooling container holder.
                val view: View = owner as ComposeHostView
                view.removeOnAttachStateChangeListener(holder as AttachListener)
                val listener = extra as PoolingListener
                PoolingContainer.holderOf(view).listeners.remove(listener)
            }
            else -> {
                // Every other kind launches a PageSyncTask for the pager controller and the paging
                // state in the captured task scope.
                Launcher.launch(owner as TaskScope, null, 0, PageSyncTask(holder as PagerController, extra as PagingState, null), 3)
            }
        }
    }
}
