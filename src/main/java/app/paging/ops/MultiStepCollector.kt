/*
 * Implements one FlowCollector whose emit switches on kind and casts capture and context to what
 * that branch needs. Kind 0 launches i0.d_2.b or calls store.e, kind 1 keeps an interaction list
 * and launches w0.y_2 or w0.z_2 when its top entry changes, kinds 2 and 3 forward values, kinds 4
 * to 9 transform each value and re-emit it to the collector in capture, and kind 10 adds a running
 * index. Every other kind treats values as counts and emits SharingCommand.START once.
 */
package app.paging.ops

import android.util.Log
import c2.J0_2
import c2.T0_2
import c2.U0_2
import c2.Z0_2
import data.ItemFeedPager
import data.ItemListPager
import data.ItemPager
import data.MapItemLambda
import i0.x0_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.DetailItemTransform
import repository.DetailRepository
import repository.ListItemTransform
import repository.ListRepository
import settings.SettingsKeys
import settings.StringSetting
import z0.i1_2

class MultiStepCollector : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val offset = (value as Q0.c_2).a
                val store = capture as i0.d_2
                // A launch with AnimationDefaults.SpringSpec happens only when both the stored and
                // the new value pass l3.l_2.p and their Q0.c_2.e parts differ; otherwise the value
                // is set directly through store.e.
                if (l3.l_2.p((store.d() as Q0.c_2).a) && l3.l_2.p(offset) && Q0.c_2.e((store.d() as Q0.c_2).a) != Q0.c_2.e(offset)) {
                    val scope = context as CoroutineScope
                    // launch returns at once, so emit does not wait for the animation, and a later
                    // emit can start another coroutine while this one still runs.
                    scope.launch {
                        i0.d_2.b(store, Q0.c_2(offset), AnimationDefaults.SpringSpec)
                    }
                } else {
                    store.e(Q0.c_2(offset))
                }
            }
            1 -> {
                val event = value as m0.k_2
                // m0.o_2 goes to holder.e; m0.p_2 and m0.n_2 both end in holder.g with their a
                // value; every other event updates the interaction list.
                if (event is m0.o_2) {
                    (capture as w0.t_2).e(event, context as CoroutineScope)
                } else {
                    val holder: w0.t_2
                    val press: m0.o_2
                    if (event is m0.p_2) {
                        holder = capture as w0.t_2
                        press = event.a
                    } else {
                        holder = capture as w0.t_2
                        if (event !is m0.n_2) {
                            val scope = context as CoroutineScope
                            val animManager = holder.x
                            val isHoverEnter = event is m0.h_2
                            // The list lives in animManager and persists across emits; remove
                            // drops only the first equal entry and does nothing when it is absent,
                            // while unknown event types return before any change.
                            val interactions = animManager.a as MutableList<m0.k_2>
                            when {
                                isHoverEnter -> interactions.add(event)
                                event is m0.i_2 -> interactions.remove(event.a)
                                event is m0.d_2 -> interactions.add(event)
                                event is m0.e_2 -> interactions.remove(event.a)
                                event is m0.b_2 -> interactions.add(event)
                                event is m0.c_2 -> interactions.remove(event.a)
                                event is m0.a_2 -> interactions.remove(event.a)
                                else -> return
                            }
                            // The last surviving entry decides the target: with list [d] and an h
                            // arriving, the list becomes [d, h], next is h, differs from current
                            // d, so a launch with alpha c follows.
                            val nextState = interactions.lastOrNull()
                            val currentState = animManager.e as m0.k_2?
                            if (currentState != nextState) {
                                if (nextState != null) {
                                    val alphaState = animManager.c as i1_2
                                    // Alpha is picked from the incoming event, not from nextState,
                                    // so a removal that leaves an older entry on top yields 0.0f.
                                    val targetAlpha = if (isHoverEnter) (alphaState.value as w0.h_2).c
                                        else if (event is m0.d_2) (alphaState.value as w0.h_2).b
                                        else if (event is m0.b_2) (alphaState.value as w0.h_2).a
                                        else 0.0f
                                    var spec: x0_2 = w0.u_2.a
                                    if (nextState !is m0.h_2) {
                                        if (nextState is m0.d_2) {
                                            spec = x0_2(45, i0.B_2.c, 2)
                                        } else if (nextState is m0.b_2) {
                                            spec = x0_2(45, i0.B_2.c, 2)
                                        }
                                    }
                                    scope.launch(block = w0.y_2(animManager, targetAlpha, spec, null))
                                } else {
                                    val previous = animManager.e as m0.k_2?
                                    var spec: x0_2 = w0.u_2.a
                                    // The x0_2(150, ...) spec applies only when the state being
                                    // left is a b_2 that is neither h_2 nor d_2.
                                    if (previous !is m0.h_2 && previous !is m0.d_2 && previous is m0.b_2) {
                                        spec = x0_2(150, i0.B_2.c, 2)
                                    }
                                    scope.launch(block = w0.z_2(animManager, spec, null))
                                }
                                // Recording nextState lets the next emit compare against it;
                                // without this every event would launch again.
                                animManager.e = nextState
                            }
                            return
                        }
                        press = event.a
                    }
                    holder.g(press)
                }
            }
            2 -> {
                J0_2.b(capture as J0_2, context as c2.P_2, value as c2.F_2)
            }
            3 -> {
                val pageEvent = value as c2.a0_2
                // Logging happens only when c2.Q_2.a is set and the Paging tag allows verbose
                // level, which is what 2 means for Log.
                if (c2.Q_2.a != null && Log.isLoggable("Paging", 2)) {
                    D0.j_2.Q(2, "Collected $pageEvent")
                }
                val presenter = capture as Z0_2
                val pagingData = context as T0_2
                // withContext suspends emit until the U0_2 block finishes on presenter.b, so
                // upstream events are handled one at a time, in order.
                withContext(presenter.b, U0_2(pageEvent, presenter, pagingData, null))
            }
            4 -> {
                val collector = capture as FlowCollector<Any?>
                val prefs = value as N1.g_2
                val text = prefs.a(SettingsKeys.stringKey)
                collector.emit(StringSetting(text))
            }
            5 -> {
                val collector = capture as FlowCollector<Any?>
                val pagingData = value as T0_2
                val mapper = (context as ItemPager).mapper
                // Kinds 5 to 7 differ only in which pager supplies the function and the mode given
                // to MapItemLambda; V0.b_2.N applies it to the paging data.
                collector.emit(V0.b_2.N(pagingData, MapItemLambda(mapper, 0)))
            }
            6 -> {
                val collector = capture as FlowCollector<Any?>
                val pagingData = value as T0_2
                val mapper = (context as ItemListPager).mapper
                collector.emit(V0.b_2.N(pagingData, MapItemLambda(mapper, 1)))
            }
            7 -> {
                val collector = capture as FlowCollector<Any?>
                val pagingData = value as T0_2
                val converter = (context as ItemFeedPager).converter
                collector.emit(V0.b_2.N(pagingData, MapItemLambda(converter, 2)))
            }
            8 -> {
                val collector = capture as FlowCollector<Any?>
                val pagingData = value as T0_2
                val listRepository = context as ListRepository
                // Kinds 8 and 9 use a repository-specific transform with a null second argument
                // instead of MapItemLambda.
                collector.emit(V0.b_2.N(pagingData, ListItemTransform(listRepository, null)))
            }
            9 -> {
                val collector = capture as FlowCollector<Any?>
                val pagingData = value as T0_2
                val detailRepository = context as DetailRepository
                collector.emit(V0.b_2.N(pagingData, DetailItemTransform(detailRepository, null)))
            }
            10 -> {
                // Pairs each value with a running index
                val collector = capture as FlowCollector<Any?>
                val counter = context as Ref.IntRef
                val index = counter.element
                counter.element = index + 1
                // The check tests the value before increment: at Int.MAX_VALUE that index is still
                // emitted, the counter wraps to Int.MIN_VALUE, and the next emit throws.
                if (index < 0) throw ArithmeticException("Index overflow has happened")
                collector.emit(IndexedValue(index, value))
            }
            else -> {
                startOnPositiveIndex((value as Number).toInt())
            }
        }
    }

    @JvmField
    val kind: Int
    @JvmField
    val capture: Any
    @JvmField
    val context: Any?

    constructor(kind: Int, capture: Any, context: Any?) {
        this.kind = kind
        this.capture = capture
        this.context = context
    }

    // Emits START once, the first time the count becomes positive
    @Suppress("UNCHECKED_CAST")
    suspend fun startOnPositiveIndex(index: Int) {
        if (index > 0) {
            val ref = capture as Ref.BooleanRef
            // The BooleanRef flips only once, so counts 0, 1, 2, 0, 1 emit START at the first 1
            // and never again.
            if (!ref.element) {
                ref.element = true
                val collector = context as FlowCollector<Any?>
                collector.emit(SharingCommand.START)
            }
        }
    }
}
