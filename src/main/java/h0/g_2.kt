/*
 * Runs one of many two-argument lambda bodies, chosen by the integer x, and casts the captured
 * value y to whatever type that body needs. invoke is the entry point. Cases 1 to 3 go through c
 * for offset arithmetic, cases 6 to 8 go through a for set-change handling, and cases 10, 13, 15
 * and 17 go through b for composable content; every other case runs inline in invoke. x and y are
 * fixed at construction, so a given instance always runs the same body.
 */
package h0

import ads.AdConditions
import ads.BannerHost
import c2.H1_2
import callbacks.ListUpdate
import chat.ChatViewModel
import chat.SpeechEvent
import data.Message
import data.ResourceProvider
import events.EventChannel
import app.screen.TranslatorState
import app.ui.render.r0_2
import tasks.TaskRunner
import app.theme.ExtraColorsLocal
import app.theme.SpacingLocal
import app.ui.content.T1_2
import app.ui.content.h1_2
import app.ui.content.v0_2
import z0.I0_2

/**
 * Lambda group taking two arguments: [x] selects which lambda body runs and [y] is its captured value.
 */
class g_2(o: Any?, i: Int) : kotlin.jvm.internal.l_2(2), I6.e_2 {
    /**
     * Set once in the constructor and read by every method, so an instance never switches bodies.
     */
    @JvmField
    val x: Int = i

    @JvmField
    val y: Any? = o

    /**
     * Handles a set of changed values for selector 6, selector 7, and any other selector (reached
     * from invoke with 8).
     */
    fun a(set: Set<*>) {
        val selector = x
        var continuation: A6.f_2? = null
        var i = 0
        when (selector) {
            6 -> {
                val recomposer = y as z0.D0_2
                // Holding recomposer.b keeps the state check, the additions to g and the call to
                // x() together as one step for any code that also synchronizes on b.
                synchronized(recomposer.b) {
                    // Enum compareTo follows declaration order, so this passes for Idle and every
                    // state declared after it; for earlier states the whole set is dropped.
                    if ((recomposer.r.getValue() as z0.x0_2).compareTo(z0.x0_2.Idle) >= 0) {
                        // For a B0.c_2, values are read by index from y, up to the count x,
                        // instead of through an iterator.
                        if (set is B0.c_2<*>) {
                            val values = set.y
                            val size = set.x
                            while (i < size) {
                                val value = values[i]
                                // Values that are not J0.I_2 always pass; a J0.I_2 passes only
                                // when e(1) is true.
                                if (value !is J0.I_2 || value.e(1)) {
                                    recomposer.g.add(value)
                                }
                                i++
                            }
                        } else {
                            for (value in set) {
                                if (value is J0.I_2 && !value.e(1)) {
                                    continue
                                }
                                recomposer.g.add(value)
                            }
                        }
                        // The continuation is obtained inside the lock but resumed after it, so
                        // resumeWith never runs while b is held.
                        continuation = recomposer.x()
                    }
                }
                continuation?.resumeWith(x6.y_2.a)
                return
            }
            7 -> {
                val iterable: Iterable<*> = set
                // The emptiness check applies only to Collection instances; an empty collection
                // returns without notifying.
                if (iterable !is Collection<*> || !iterable.isEmpty()) {
                    // n receives the whole set, not just the matching value, and at most once: the
                    // first value that is not a J0.I_2, or whose e(4) is true, triggers it and
                    // returns.
                    for (value in iterable) {
                        if (value is J0.I_2 && !value.e(4)) {
                            continue
                        }
                        (y as X6.j_2).n(set)
                        return
                    }
                }
                return
            }
            else -> {
                // Merges the set into the pending reference observer.b. A null pending value
                // becomes the set itself, an existing Set is combined with the new one through w0,
                // and an existing List is combined through v0 and j1.
                val observer = y as J0.B_2
                while (true) {
                    val pending = observer.b
                    val old = pending.get()
                    val collection: Collection<*>
                    if (old == null) {
                        collection = set
                    } else if (old is Set<*>) {
                        collection = app.camera.ui.Z_2.w0(arrayOf<Set<*>>(old, set)) as Collection<*>
                    } else {
                        if (old !is List<*>) {
                            // Any pending value other than null, a Set or a List is reported
                            // through g and then throws.
                            z0.r_2.g("Unexpected notification")
                            throw NullPointerException()
                        }
                        val oldCollection = old as Collection<*>
                        collection = y6.s_2.j1(app.camera.ui.Z_2.v0(set) as Iterable<*>, oldCollection)
                    }
                    // Retry only while nobody else replaced the pending changes in between.
                    do {
                        // When the swap fails and pending now holds a different value, the outer
                        // loop rereads it and rebuilds collection from that value, so changes
                        // added concurrently are kept.
                        if (pending.compareAndSet(old, collection)) {
                            // J0.B_2.a is consulted only after a successful swap; when it returns
                            // true, observer.a receives a new i0.J_2 built from the observer.
                            if (J0.B_2.a(observer)) {
                                val notify = i0.J_2(observer, 18)
                                observer.a.invoke(notify)
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }

    /**
     * Composable bodies for selectors 10, 13, 15 and the default (17). Each first checks the
     * changed flags; when B() is also true, it calls P() and returns without running the body.
     */
    fun b(composer: z0.m_2, changed: Int) {
        val emptyModifier = L0.n_2.b
        val selector = x
        val captured = y
        when (selector) {
            10 -> {
                // For example, changed = 2 or 6 masks to 2, so the skip check runs; changed = 3
                // masks to 3 and the body always runs.
                if ((changed and 0xb) == 2) {
                    val impl = composer as z0.q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                (captured as h1.a_2).a(composer, 8)
                return
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as z0.q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.d_2.c(emptyModifier, 1.0f),
                    2
                )
                val arrangement = n0.i_2.d
                val content = captured as I6.f_2
                val impl = composer as z0.q_2
                impl.U(693286680)
                val measurePolicy = n0.c0_2.a(arrangement, L0.b_2.i0, impl)
                impl.U(-1323940314)
                val hash = impl.P
                val localMap = impl.p()
                val constructor = g1.l_2.b
                val materialized = androidx.compose.ui.layout.a_2.i(rowModifier)
                if (impl.a !is z0.d_2) {
                    v7.t_2.B()
                    throw NullPointerException()
                }
                impl.X()
                // When O is true, the node is created with o(constructor); otherwise i0() is
                // called. After that, the measure policy and the locals map are applied through
                // G.h_2.P.
                if (impl.O) {
                    impl.o(constructor)
                } else {
                    impl.i0()
                }
                G.h_2.P(impl, measurePolicy, g1.l_2.e)
                G.h_2.P(impl, localMap, g1.l_2.d)
                val setHash = g1.l_2.f
                // The hash is written through n0.v_2.t only while inserting, or when Z_2.G reports
                // that the stored K() value differs from it.
                if (impl.O || !app.camera.ui.Z_2.G(impl.K(), hash)) {
                    n0.v_2.t(hash, impl, hash, setHash)
                }
                n0.v_2.q(0, materialized, I0_2(impl), impl, 2058660585)
                content.d(n0.e0_2.a, impl, 6)
                impl.t(false)
                impl.t(true)
                impl.t(false)
                impl.t(false)
                return
            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as z0.q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.q(
                    emptyModifier,
                    SpacingLocal.getSpacing(composer).small,
                    0.0f,
                    2
                )
                // The label is wrapped in parentheses, so a label of "auto" is shown as "(auto)".
                T1_2.b(
                    "(${(captured as ResourceProvider).label})", padded, ExtraColorsLocal.getExtraColors(composer).text,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, x0.D0_2.c(composer).n, composer, 0, 0,
                    65528
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as z0.q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                // While progress is true, h1_2.a is drawn using b from the value of local P_2.a.
                // Otherwise resource 2131165372 is drawn with a 36 size modifier. Each branch
                // opens its own U key.
                if ((captured as TranslatorState).progress) {
                    val impl = composer as z0.q_2
                    impl.U(605487885)
                    h1_2.a(null, (impl.m(app.ui.content.P_2.a) as app.ui.content.N_2).b, 0.0f, 0L, 1, impl, 0, 13)
                    impl.t(false)
                } else {
                    val impl = composer as z0.q_2
                    impl.U(605488100)
                    val sized = androidx.compose.foundation.layout.d_2.h(emptyModifier, 36)
                    v0_2.a(V0.b_2.R(2131165372, impl), null, sized, 0L, impl, 440, 8)
                    impl.t(false)
                }
                return
            }
        }
    }

    /**
     * size is a packed Long. Selector 1 passes its low 32 bits to h_2.a and puts the result as the
     * second argument of e. The default passes its high 32 bits to c_2.a and puts the result
     * first. For example, size 0x0000000A00000014 gives 20 to selector 1 and 10 to the default.
     */
    fun c(size: Long, direction: A1.m_2): Long {
        val selector = x
        val captured = y
        return when (selector) {
            1 -> b1.s_2.e(0, (captured as L0.h_2).a(0, (size and 0xffffffffL).toInt()))
            2 -> (captured as L0.i_2).a(0L, size, direction)
            else -> b1.s_2.e((captured as L0.c_2).a(0, (size shr 32).toInt(), direction), 0)
        }
    }

    override fun invoke(o: Any?, o2: Any?): Any? {
        val unit = x6.y_2.a
        val selector = x
        var job: V6.c0_2? = null
        val captured = y
        return when (selector) {
            // True only when both states are PostExit and the captured V_2's a.e is false.
            0 -> {
                val initial = o as L_2
                val target = o2 as L_2
                val postExit = L_2.PostExit
                initial == postExit && target == postExit && !(captured as V_2).a.e
            }
            1 -> {
                // Cases 1 to 3 unwrap the Long a of the l_2, transform it through c with the
                // direction, and wrap the result in A1.j_2.
                val offset = c((o as A1.l_2).a, o2 as A1.m_2)
                A1.j_2(offset)
            }
            2 -> {
                val offset = c((o as A1.l_2).a, o2 as A1.m_2)
                A1.j_2(offset)
            }
            3 -> {
                val offset = c((o as A1.l_2).a, o2 as A1.m_2)
                A1.j_2(offset)
            }
            4 -> {
                o as I0.d_2
                (o2 as Number).toLong()
                androidx.activity.b_2.x(captured)
                app.paging.ops.L_2.a
                null
            }
            5 -> {
                o as b1.u_2
                val position = (o2 as Q0.c_2).a
                (captured as r0_2).d(position)
                unit
            }
            6 -> {
                // o2 is only cast; a decides the behavior from x, and selector 8 falls into its
                // default branch.
                val set = o as Set<*>
                o2 as J0.i_2
                a(set)
                unit
            }
            7 -> {
                val set = o as Set<*>
                o2 as J0.i_2
                a(set)
                unit
            }
            8 -> {
                val set = o as Set<*>
                o2 as J0.i_2
                a(set)
                unit
            }
            9 -> {
                val outer = o as L0.q_2
                var inner: L0.q_2 = o2 as L0.o_2
                // When the inner element is an L0.l_2, its factory e is invoked with L0.n_2.b and
                // the captured composer, and F turns the result into the replacement element
                // before outer.a combines the two.
                if (inner is L0.l_2) {
                    val factory = inner.e as I6.f_2
                    val companion = L0.n_2.b
                    val composer = captured as z0.m_2
                    inner = v7.t_2.F(composer, factory.d(companion, composer, 0) as L0.q_2)
                }
                outer.a(inner)
            }
            10 -> {
                b(o as z0.m_2, (o2 as Number).toInt())
                unit
            }
            11 -> {
                val prependHint = o as c2.G_2
                val appendHint = o2 as c2.G_2
                val hint = captured as H1_2
                // The captured hint replaces each side's stored hint only if H_2.a accepts it for
                // that load type. The two checks are independent, so one hint can update prepend,
                // append, both or neither, and b.g is notified for each side it updates.
                if (c2.H_2.a(hint, prependHint.a, c2.P_2.PREPEND)) {
                    prependHint.a = hint
                    prependHint.b.g(hint)
                }
                if (c2.H_2.a(hint, appendHint.a, c2.P_2.APPEND)) {
                    appendHint.a = hint
                    appendHint.b.g(hint)
                }
                unit
            }
            12 -> {
                o as String?
                val index = o2 as Int?
                val list = captured as List<*>
                // The String argument is ignored; only the nullable index and the captured list go
                // into the ListUpdate.
                TaskRunner.run(ListUpdate(5, index, list))
                unit
            }
            13 -> {
                b(o as z0.m_2, (o2 as Number).toInt())
                unit
            }
            14 -> {
                val message = o as Message
                val text = o2 as String
                (captured as ChatViewModel).launch(SpeechEvent(message, text))
                unit
            }
            15 -> {
                b(o as z0.m_2, (o2 as Number).toInt())
                unit
            }
            16 -> {
                val type = o as BannerHost
                val action = o2 as I6.a_2
                val channel = captured as EventChannel
                // AdConditions.ALWAYS is always passed, so this body never sends any other
                // condition.
                channel.send(type, AdConditions.ALWAYS, action)
                unit
            }
            17 -> {
                b(o as z0.m_2, (o2 as Number).toInt())
                unit
            }
            else -> {
                // Folds over context elements, with o as the running count. Each element is
                // compared with the entry stored under the same key in the y context of the
                // captured Z6.B_2.
                val count = (o as Number).toInt()
                val element = o2 as A6.i_2
                val key = element.getKey()
                val collected = (captured as Z6.B_2).y.g(key)
                if (key === V6.x_2.y) {
                    val expected = collected as V6.c0_2?
                    // Walk up past scope coroutines to find the job that emitted.
                    var current = element as V6.c0_2?
                    while (current != null) {
                        // The walk stops at expected itself or at the first ancestor that is not
                        // an a7.t_2; reaching null leaves job null, which matches only when
                        // expected is also null.
                        if (current === expected || current !is a7.t_2) {
                            job = current
                            break
                        }
                        current = current.getParent()
                    }
                    if (job !== expected) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + job + ", expected child of " + expected
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString()
                        )
                    }
                    // For example, count 2 with a matching non-null expected job yields 3, while a
                    // null expected leaves the count at 2.
                    if (expected != null) count + 1 else count
                } else {
                    // For other keys, the count grows only when the element is the very instance
                    // stored in the collector's context; any mismatch returns Int.MIN_VALUE.
                    if (element !== collected) Int.MIN_VALUE else count + 1
                }
            }
        }
    }
}
