/*
 * Packs many zero-argument callbacks into one class, where kind decides how captured and arg are
 * cast and what invoke does with them. invoke sends kinds to three helpers: invokeQuery builds
 * paged search sources, invokePredicate yields Booleans, and invokeAction performs side effects
 * and returns Unit. Kinds that compute a value, such as a drag session, a bounds box, a handle
 * position or a preferences file, are handled inline. The helpers switch on the same kind again,
 * so each helper's else branch receives every kind it does not list, with that branch's casts.
 */
package app.ui2

import actions.ActionHandler
import android.content.Context
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.ui.node.LayoutNode
import androidx.core.view.ViewCompat
import async.ScopeContext
import chatdata.ChatDaoImpl
import chatdata.ChatPagingSource
import chatsearch.SearchFavoriteChats
import chatsearch.SearchVisibleChats
import clamping.Clamp
import dragstate.DragController
import dragstate.DragSession
import dragstate.DragTarget
import events.Item
import events.ItemAction
import focusarea.RevealNode
import focusnodes.TargetNode
import geometry.Box
import geometry.Position
import gesture.ScopedTarget
import graphics.DrawSurface
import app.history.HistoryDaoImpl
import historydata.HistoryPagingSource
import historysearch.SearchFavoriteHistory
import historysearch.SearchVisibleHistory
import interop.EmbeddedViewHolder
import java.io.File
import java.util.HashMap
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import modifier.ChainNode
import models.Choice
import navgraph.Entry
import navhost.EntryHandler
import pages.PageTarget
import paging.PageSource
import prefs.StoreName
import querysupport.QueryPool
import rects.RectMath
import routing.Route
import routing.Router
import runtime.ChangeTarget
import runtime.ChangeTargetImpl
import runtime.ComposeWriter
import runtime.CompositionHandle
import runtime.IntValueImpl
import runtime.MutableValue
import runtime.ObservableValue
import scopes.CallbackNode
import scopes.EventScope
import screens.ScreenEvent
import selection.SelectionController
import semantics.PropertyConfig
import sizing.GeometryMath
import support.FloatBox
import support.Strings
import textfield.HandleKind
import textfield.TextInputState
import textinput.FieldValue
import textinput.ImeActionValue
import textinput.KeyboardConfig
import textlayout.TextSpan
import tracking.EventKind
import tracking.EventSource
import uilayout.ModifierLocals
import uilayout.PlacementContext
import uinode.Coordinator
import uinode.DelegatingNode
import uinode.NodeUtils
import uinode.PlaceDelegate
import uinode.PlacementRequest
import uinode.PropertyNode
import uiplatform.AccessibilityBridge
import uiplatform.ComposeHostView
import uiplatform.NodeEntry
import uiplatform.ScrollObservation
import units.PixelConversions
import units.PixelSize
import vectors.IdentitySet
import vectors.NodeVector

/**
 * Shared no-argument lambda body; [kind] selects which operation runs on [captured] and [arg].
 */
class SwitchLambda(@JvmField val kind: Int, @JvmField val captured: Any?, @JvmField val arg: Any?) :
    Lambda<Any?>(0), () -> Any? {

    /**
     * Fixes kind 12, storing the ref as captured and the layout node as arg, to match the casts of
     * the chain walk in invokeAction.
     */
    constructor(node: LayoutNode, ref: Ref.ObjectRef<Any?>) : this(12, ref, node)

    /**
     * Builds a paged source for a text search. All three placeholders of each statement get the
     * same query. A null query binds null to all three, so the '? is null' test matches every row
     * and only the favorite or hidden filter applies. For the query "cat", the LIKE patterns
     * become '%cat%' against both the source and translated text.
     */
    fun invokeQuery(): PageSource {
        when (kind) {
            19 -> {
                val dao = (captured as SearchFavoriteChats).dao
                val query = arg as String?
                val daoImpl = dao as ChatDaoImpl
                // Kind 19 lists favorite chats joined with their messages: one row per chat with
                // its count of matching messages, ordered by message timestamp, newest first.
                val statement = QueryPool.acquire(
                    3,
                    "select *, count(MessageEntity.messageId) as messagesCount from ChatEntity join MessageEntity on MessageEntity.chatId == ChatEntity.id where (? is null or MessageEntity.sourceText LIKE '%' || ? || '%' or MessageEntity.translatedText LIKE '%' || ? || '%') and ChatEntity.favorite == 1 group by ChatEntity.id order by MessageEntity.timestamp desc"
                )
                if (query == null) statement.bindNull(1)
                else statement.bindString(1, query)
                if (query == null) statement.bindNull(2)
                else statement.bindString(2, query)
                if (query == null) statement.bindNull(3)
                else statement.bindString(3, query)
                val tables = arrayOf("MessageEntity", "ChatEntity")
                val database = daoImpl.database
                // The table array names both tables the statement reads; the last argument is 1
                // here and 0 for kind 20.
                return ChatPagingSource(daoImpl, statement, database, tables, 1)
            }
            // Kind 20 runs the same join as kind 19 but keeps chats whose history is not hidden
            // instead of favorites.
            20 -> {
                val dao = (captured as SearchVisibleChats).dao
                val query = arg as String?
                val daoImpl = dao as ChatDaoImpl
                val statement = QueryPool.acquire(
                    3,
                    "select *, count(MessageEntity.messageId) as messagesCount from ChatEntity join MessageEntity on MessageEntity.chatId == ChatEntity.id where (? is null or MessageEntity.sourceText LIKE '%' || ? || '%' or MessageEntity.translatedText LIKE '%' || ? || '%') and ChatEntity.historyHidden == 0 group by ChatEntity.id order by MessageEntity.timestamp desc"
                )
                if (query == null) statement.bindNull(1)
                else statement.bindString(1, query)
                if (query == null) statement.bindNull(2)
                else statement.bindString(2, query)
                if (query == null) statement.bindNull(3)
                else statement.bindString(3, query)
                val tables = arrayOf("MessageEntity", "ChatEntity")
                val database = daoImpl.database
                return ChatPagingSource(daoImpl, statement, database, tables, 0)
            }
            // Kind 21 searches history entries flagged favorite, newest first, with no join, so
            // only HistoryEntity is listed as a read table.
            21 -> {
                val dao = (captured as SearchFavoriteHistory).dao
                val query = arg as String?
                val daoImpl = dao as HistoryDaoImpl
                val statement = QueryPool.acquire(
                    3,
                    "select * from HistoryEntity where (? is null or sourceText LIKE '%' || ? || '%' or translatedText LIKE '%' || ? || '%') and favorite == 1 order by timestamp desc"
                )
                if (query == null) statement.bindNull(1)
                else statement.bindString(1, query)
                if (query == null) statement.bindNull(2)
                else statement.bindString(2, query)
                if (query == null) statement.bindNull(3)
                else statement.bindString(3, query)
                val tables = arrayOf("HistoryEntity")
                val database = daoImpl.database
                return HistoryPagingSource(statement, database, tables, 1)
            }
            else -> {
                // Every kind not listed above lands here; from invoke that is only 22, which
                // searches history entries that are not hidden.
                val dao = (captured as SearchVisibleHistory).dao
                val query = arg as String?
                val daoImpl = dao as HistoryDaoImpl
                val statement = QueryPool.acquire(
                    3,
                    "select * from HistoryEntity where (? is null or sourceText LIKE '%' || ? || '%' or translatedText LIKE '%' || ? || '%') and historyHidden == 0 order by timestamp desc"
                )
                if (query == null) statement.bindNull(1)
                else statement.bindString(1, query)
                if (query == null) statement.bindNull(2)
                else statement.bindString(2, query)
                if (query == null) statement.bindNull(3)
                else statement.bindString(3, query)
                val tables = arrayOf("HistoryEntity")
                val database = daoImpl.database
                return HistoryPagingSource(statement, database, tables, 0)
            }
        }
    }

    /**
     * Kind 5 forwards the keyboard's IME action to the text field's handler and always reports
     * true. Any other kind, 25 from invoke, is true only when the int value in arg equals the page
     * target's value rounded by PixelConversions.roundToInt.
     */
    fun invokePredicate(): Boolean {
        when (kind) {
            5 -> {
                val onImeAction = (captured as TextInputState).onImeAction
                val imeAction = (arg as KeyboardConfig).imeAction
                onImeAction.invoke(ImeActionValue(imeAction))
                return true
            }
            else -> return (arg as IntValueImpl).intValue() == PixelConversions.roundToInt((captured as PageTarget).value)
        }
    }

    /**
     * Side-effect kinds go to invokeAction and yield Unit. Value kinds return their result, with
     * primitives boxed, for example through FloatBox or Position.
     */
    override fun invoke(): Any? {
        var found: Any? = null
        when (kind) {
            0, 4, 7, 8, 9, 10, 12, 13, 14, 15, 16, 18, 23, 24, 26, 27, 28 -> {
                invokeAction()
                return Unit
            }
            // Kind 1 refreshes the node before reading itemCount, so the product uses the current
            // count: fraction 0.5 with 7 items returns 3.5.
            1 -> {
                val spec = captured as FractionSpec
                val node = arg as MeasuredNode
                val density = NodeUtils.requireLayoutNode(node).density
                node.refresh()
                val count = node.itemCount.intValue()
                return FloatBox.of(spec.fraction * count)
            }
            // Kind 2 reads the current drag target from the observable and binds it to the scope
            // context stored in the controller's config, so the new session carries the
            // controller, the target and the scoped pair.
            2 -> {
                val target = (captured as ObservableValue).value as DragTarget
                val controller = arg as DragController
                val scoped = ScopedTarget(controller.config.scopeState.value as ScopeContext, target)
                return DragSession(controller, target, scoped)
            }
            // Kind 3 returns the captured box when present. Otherwise it builds a rectangle at
            // Position.ZERO sized like the node's coordinates, or returns null when the node has
            // no coordinates.
            3 -> {
                val box = captured as Box?
                if (box == null) {
                    val coordinates = (arg as RevealNode).coordinates()
                    if (coordinates != null) {
                        val size = GeometryMath.toSize(coordinates.size())
                        found = RectMath.fromPositionAndSize(Position.ZERO, size)
                    }
                } else {
                    found = box
                }
                return found
            }
            5 -> return invokePredicate()
            // Kind 6 finds where the dragged selection handle should sit. It returns
            // Position.UNSPECIFIED when there is no drag position, the text is empty, no handle is
            // being dragged, or no layout snapshot exists.
            6 -> {
                val controller = captured as SelectionController
                val handleSize = ((arg as MutableValue).value as PixelSize).packed
                val dragPosition = controller.currentDragPosition()
                var result = Position.UNSPECIFIED
                if (dragPosition != null) {
                    val text = controller.state?.textSource?.text
                    if (text != null && text.text.length != 0) {
                        val handle = controller.draggingHandle.value as HandleKind?
                        if (handle != null) {
                            // Packed selection: start in the high 32 bits, end in the low 32 bits.
                            val range = when (handle) {
                                // Caret and start handles follow the selection start, while the
                                // end handle follows the selection end.
                                HandleKind.CARET, HandleKind.START -> controller.currentValue().selection shr 32
                                HandleKind.END -> controller.currentValue().selection and 0xffffffffL
                            }
                            val offset = range.toInt()
                            val snapshot = controller.state?.layoutSnapshot()
                            if (snapshot != null) {
                                val source = controller.state?.textSource?.text
                                if (source != null) {
                                    // The offset is mapped into transformed text and clamped to
                                    // [0, length] before lineForOffset, so 12 in a 10-character
                                    // text becomes 10.
                                    val clamped = Clamp.clampInt(
                                        controller.offsetMapping.originalToTransformed(offset), 0, source.text.length
                                    )
                                    val dragX = Position.xOf(snapshot.toLocal(dragPosition.packed))
                                    val layout = snapshot.layout
                                    val line = layout.lineForOffset(clamped)
                                    val left = layout.lineLeft(line)
                                    val right = layout.lineRight(line)
                                    // The drag x is clamped between the line's left and right
                                    // edges. min and max keep the bounds ordered even when left is
                                    // greater than right.
                                    val x = Clamp.clampFloat(dragX, min(left, right), max(left, right))
                                    // The handle width is the high 32 bits of the packed size,
                                    // halved with integer division. If the drag lies further than
                                    // that from the clamped x, the result stays unspecified: width
                                    // 40 allows a gap of up to 20.
                                    if (!(abs(dragX - x) > (handleSize shr 32).toInt() / 2)) {
                                        val top = layout.lineTop(line)
                                        // The y coordinate is the vertical middle of the line: top
                                        // 100 and bottom 140 give 120.
                                        result = GeometryMath.offset(x, (layout.lineBottom(line) - top) / 2 + top)
                                    }
                                }
                            }
                        }
                    }
                }
                return Position(result)
            }
            // Kind 17 returns a File under the application context's files directory. Its name is
            // joined by Strings.concat from the two literals and the store name in the order
            // written.
            17 -> {
                val context = captured as Context
                val name = (arg as StoreName).name
                val fileName = Strings.concat(".preferences_pb", name)
                return File(context.applicationContext.filesDir, Strings.concat(fileName, "datastore/"))
            }
            // Every search kind, favorite or visible for chats and history, shares invokeQuery.
            19, 20, 21, 22 -> return invokeQuery()
            25 -> return invokePredicate()
            else -> {
                invokeAction()
                return Unit
            }
        }
    }

    /**
     * Each branch writes into a captured ref, state or view, or calls a captured function, and
     * returns nothing.
     */
    fun invokeAction() {
        when (kind) {
            // Kind 0 stores the node's current value of the ModifierLocals local into the shared
            // ref, for the caller to read once invoke returns.
            0 -> (captured as Ref.ObjectRef<Any?>).element =
                NodeUtils.currentValueOf(arg as LocalReaderNode, ModifierLocals.LOCAL)
            // Kind 4 leaves the state alone when both the selection range and the composition
            // equal those of the current value. A difference in either replaces the whole value
            // with the captured one.
            4 -> {
                val newValue = captured as FieldValue
                val selection = newValue.selection
                val state = arg as MutableValue
                if (TextSpan.sameRange(selection, (state.value as FieldValue).selection)) {
                    val composition = (state.value as FieldValue).composition
                    if (newValue.composition == composition) return
                }
                state.value = newValue
            }
            7 -> {
                val composer = captured as ComposeWriter
                arg as CompositionHandle
                // Kind 7 releases the captured writer, passing null for both remaining arguments.
                ComposeWriter.release(composer, null, null)
            }
            // Kind 8 records each element of the set into the change target, iterating up to the
            // set's size rather than the length of its backing array.
            8 -> {
                val set = captured as IdentitySet
                val target = arg as ChangeTarget
                val values = set.values
                val size = set.size
                for (index in 0 until size) {
                    (target as ChangeTargetImpl).record(values[index] as Any)
                }
            }
            9 -> (captured as CallbackNode).onEvent.invoke(arg as EventScope)
            10 -> (captured as Ref.ObjectRef<Any?>).element = (arg as TargetNode).fetchProperties()
            // Kind 12 walks the layout node's modifier chain and folds every property node found
            // under kind bit 8 into the PropertyConfig held in the ref. Checking the tail's
            // aggregate mask first skips chains with no such node.
            12 -> {
                val chain = (arg as LayoutNode).v0
                val ref = captured as Ref.ObjectRef<Any?>
                if ((chain.tail.aggregateKindMask and 8) != 0) {
                    var node: ChainNode? = chain.head
                    while (node != null) {
                        if ((node.kindMask and 8) != 0) {
                            var current: ChainNode? = node
                            var stack: NodeVector? = null
                            while (current != null) {
                                // A merging node puts a new config in the ref, marked merging, and
                                // a clearing node sets the clearing flag on the config the ref
                                // holds. Every property node then applies itself to that config.
                                if (current is PropertyNode) {
                                    if (current.mergesDescendants()) {
                                        val config = PropertyConfig()
                                        ref.element = config
                                        config.merging = true
                                    }
                                    if (current.clearsChildren()) {
                                        (ref.element as PropertyConfig).clearing = true
                                    }
                                    current.applyTo(ref.element as PropertyConfig)
                                } else if ((current.kindMask and 8) != 0 && current is DelegatingNode) {
                                    var child: ChainNode? = current.firstDelegate
                                    var count = 0
                                    while (child != null) {
                                        if ((child.kindMask and 8) != 0) {
                                            if (++count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) stack = NodeVector(arrayOfNulls<ChainNode>(16))
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.nextSibling
                                    }
                                    // A single matching delegate is visited directly without the stack.
                                    if (count == 1) continue
                                }
                                // With nothing left to visit directly, the next node comes from
                                // the stack. The inner loop ends when pop yields null.
                                current = NodeUtils.pop(stack)
                            }
                        }
                        node = node.nextInChain
                    }
                }
            }
            // Kind 13 places the delegate's coordinator at the request position and z-index,
            // passing the layer block only when the request has one.
            13 -> {
                val delegate = captured as PlaceDelegate
                val lookahead = delegate.coordinator().lookahead
                val scope = lookahead?.placementScope
                    ?: (NodeUtils.requireOwner(delegate.layoutNode) as ComposeHostView).placementScope
                val request = arg as PlacementRequest
                val layerBlock = request.layerBlock
                if (layerBlock == null) {
                    PlacementContext.place(delegate.coordinator(), request.position, request.zIndex)
                } else {
                    PlacementContext.placeWithLayer(delegate.coordinator(), request.position, request.zIndex, layerBlock)
                }
            }
            14 -> {
                val coordinator = captured as Coordinator
                val surface = arg as DrawSurface
                coordinator.draw(surface)
            }
            // Kind 15 detaches an embedded view: it removes the view without requesting layout,
            // drops both directions of the node-holder mapping, and sets accessibility importance
            // back to 0, which ViewCompat treats as auto.
            15 -> {
                val host = captured as ComposeHostView
                val group: ViewGroup = host.androidViewsHandler
                val holder = arg as EmbeddedViewHolder
                group.removeViewInLayout(holder)
                val layoutNodeToHolder: HashMap<LayoutNode, EmbeddedViewHolder> =
                    host.androidViewsHandler.layoutNodeToHolder
                // The layout node must come out of the holder map first, since it is the key for
                // removing the reverse entry.
                val layoutNode = host.androidViewsHandler.holderToLayoutNode.remove(holder)
                layoutNodeToHolder.remove(layoutNode)
                ViewCompat.setImportantForAccessibility(holder, 0)
            }
            // Kind 16 compares each scroll range's current value with the last recorded one. A
            // change on either axis refreshes the focused node's screen bounds, invalidates the
            // view, queues the ranges for the scrolled node and notifies its subtree.
            16 -> {
                val observation = captured as ScrollObservation
                val horizontal = observation.horizontalRange
                val vertical = observation.verticalRange
                val oldX = observation.oldXValue
                val oldY = observation.oldYValue
                // An axis with no range or no old value counts as zero change; otherwise an old
                // value of 10 and a current one of 25 give 15.
                val deltaX = if (horizontal != null && oldX != null)
                    (horizontal.value.invoke() as Number).toFloat() - oldX else 0.0f
                val deltaY = if (vertical != null && oldY != null)
                    (vertical.value.invoke() as Number).toFloat() - oldY else 0.0f
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val bridge = arg as AccessibilityBridge
                    // The id is converted before any lookup, because currentNodes and the pending
                    // range maps are keyed by virtual id.
                    val virtualId = bridge.toVirtualId(observation.semanticsNodeId)
                    val focused = bridge.currentNodes().get(bridge.focusedVirtualId) as NodeEntry?
                    if (focused != null) {
                        try {
                            val nodeInfo: AccessibilityNodeInfo? = bridge.focusedNodeInfo
                            nodeInfo?.setBoundsInScreen(bridge.boundsInScreen(focused))
                        } catch (e: IllegalStateException) {
                            // Ignored; the view is invalidated below either way.
                        }
                    }
                    bridge.view.invalidate()
                    val entry = bridge.currentNodes().get(virtualId) as NodeEntry?
                    if (entry != null) {
                        val semanticsNode = entry.semanticsNode
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.layoutNode
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    bridge.pendingHorizontalRanges.put(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    bridge.pendingVerticalRanges.put(virtualId, vertical)
                                }
                                bridge.notifySubtreeChanged(layoutNode)
                            }
                        }
                    }
                }
                // Old values are stored whether or not a change was reported, so the next call
                // measures from the current position.
                if (horizontal != null) {
                    observation.oldXValue = horizontal.value.invoke() as Float?
                }
                if (vertical != null) {
                    observation.oldYValue = vertical.value.invoke() as Float?
                }
            }
            18 -> (captured as EntryHandler).handle(arg as Entry, false)
            // Kind 23 opens the route through the handler's router.
            23 -> Router.open((captured as ActionHandler).router, arg as Route)
            24 -> {
                val handler = captured as ActionHandler
                // Kind 24 runs the captured function through the handler with the default event
                // source and kind.
                handler.perform(EventSource.DEFAULT, EventKind.DEFAULT, arg as () -> Unit)
            }
            26 -> (captured as (ScreenEvent) -> Unit).invoke(arg as ScreenEvent)
            // Kind 27 calls back with the plain text of the field value held in arg, not the value
            // object itself.
            27 -> (captured as (String) -> Unit).invoke(((arg as MutableValue).value as FieldValue).richText.text)
            // Kind 28 wraps the item in an ItemAction before calling back.
            28 -> (captured as (ItemAction) -> Unit).invoke(ItemAction(arg as Item, 3))
            else -> (captured as (Choice) -> Unit).invoke(arg as Choice)
        }
    }
}
