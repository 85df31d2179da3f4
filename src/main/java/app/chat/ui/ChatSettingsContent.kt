/*
 * Builds the whole screen in one pass of composer calls: an outer column, a grid column inside it
 * and two rows inside the grid. Each of these four layouts runs the same call sequence with its
 * own measure policy, locals and key hash. The node factory, the three setters and the applier
 * check are read once at the outer column and reused. isLoggedIn decides both the enabled argument
 * of items two to four and whether the extra content is added.
 */
package app.chat.ui

import V6.A_2
import app.ui2.V_2
import kotlin.jvm.internal.Lambda
import n0.e0_2
import app.camera.ui.S_2
import app.ui.content.c0_2
import z0.I0_2

/**
 * Content of the chat settings screen: a top bar, then a column with two rows of
 * chat actions and, when [isLoggedIn] is false, extra content below them.
 */
class ChatSettingsContent(
    val onNavigateBack: I6.c_2,
    val settingsState: A_2,
    val dataStore: c0_2,
    val isLoggedIn: Boolean,
    val onEvent: ChatEventHandler,
    val onSettingsClick: I6.c_2
) : Lambda<Any?>(2), I6.e_2 {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as z0.q_2
        // The body runs when changedArg masked with 0xb is anything but 2, or when composer.B() is
        // false; for example 6 and 0xb gives 2, so only a false B() lets it run, while 3 gives 3
        // and always runs.
        if (((changedArg as Number).toInt() and 0xb) != 2 || !composer.B()) {
            // Outer column: top bar, spacer and the action grid
            composer.U(-483455358)
            val modifier = L0.n_2.b
            val columnPolicy = n0.u_2.a(n0.i_2.b, L0.b_2.l0, composer)
            composer.U(-1323940314)
            val columnKeyHash = composer.P
            val columnLocals = composer.p()
            val nodeFactory = g1.l_2.b
            val columnContent = androidx.compose.ui.layout.a_2.i(modifier)
            // Checked once and reused for the grid and both rows; when composer.a is not a z0.d_2,
            // v7.t_2.B() is called before every layout's nodes.
            val hasValidApplier = composer.a is z0.d_2
            if (!hasValidApplier) {
                v7.t_2.B()
            }
            composer.X()
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = g1.l_2.e
            G.h_2.P(composer, columnPolicy, setMeasurePolicy)
            val setLocals = g1.l_2.d
            G.h_2.P(composer, columnLocals, setLocals)
            val setKeyHash = g1.l_2.f
            // The key hash is written when composer.O is true or composer.K() differs from the
            // value read from composer.P at the start of this layout.
            if (composer.O || composer.K() != columnKeyHash) {
                n0.v_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            columnContent.d(I0_2(composer), composer, 0)
            composer.U(2058660585)
            // The top bar content captures settingsState and dataStore, and z.d_2.a receives it
            // together with onNavigateBack and the shared topBarActions.
            val topBarContent = ChatSettingsTopBarContent(settingsState, dataStore, 1)
            val topBarActions = ChatSettingsComposables.topBarActions
            z.d_2.a(null, null, true, false, false, topBarContent, onNavigateBack, topBarActions, composer, 12607872, 11)
            // The n6.k_2.a(composer).d value used here also feeds the grid modifier and the
            // arrangements of the grid and both rows, so one change to it reaches all five calls.
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.d(modifier, n6.k_2.a(composer).d), composer)
            // This modifier is used only for the grid column; the rows and the top bar keep the
            // plain modifier.
            val gridModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                    n6.k_2.a(composer).d, 0.0f, 2)

            // Action grid column
            val centerAlignment = L0.b_2.m0
            val gridArrangement = n0.i_2.g(n6.k_2.a(composer).d)
            composer.U(-483455358)
            val gridPolicy = n0.u_2.a(gridArrangement, centerAlignment, composer)
            composer.U(-1323940314)
            val gridKeyHash = composer.P
            val gridLocals = composer.p()
            val gridContent = androidx.compose.ui.layout.a_2.i(gridModifier)
            if (!hasValidApplier) {
                v7.t_2.B()
            }
            composer.X()
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.i0()
            }
            G.h_2.P(composer, gridPolicy, setMeasurePolicy)
            G.h_2.P(composer, gridLocals, setLocals)
            if (composer.O || composer.K() != gridKeyHash) {
                n0.v_2.t(gridKeyHash, composer, gridKeyHash, setKeyHash)
            }
            n0.v_2.q(0, gridContent, I0_2(composer), composer, 2058660585)
            val columnScope = n0.x_2.a

            // First row of actions
            val firstRowArrangement = n0.i_2.g(n6.k_2.a(composer).d)
            composer.U(693286680)
            val verticalAlignment = L0.b_2.i0
            val firstRowPolicy = n0.c0_2.a(firstRowArrangement, verticalAlignment, composer)
            composer.U(-1323940314)
            val firstRowKeyHash = composer.P
            val firstRowLocals = composer.p()
            val firstRowContent = androidx.compose.ui.layout.a_2.i(modifier)
            if (!hasValidApplier) {
                v7.t_2.B()
            }
            composer.X()
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.i0()
            }
            G.h_2.P(composer, firstRowPolicy, setMeasurePolicy)
            G.h_2.P(composer, firstRowLocals, setLocals)
            if (composer.O || composer.K() != firstRowKeyHash) {
                n0.v_2.t(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash)
            }
            n0.v_2.q(0, firstRowContent, I0_2(composer), composer, 2058660585)
            val rowScope = e0_2.a
            val firstLabel = V0.b_2.X(2131689689, composer)
            composer.U(877648135)
            val viewModel = onEvent
            val firstChanged = composer.g(viewModel)
            var firstAction = composer.K()
            val empty = z0.l_2.x
            // The handler is rebuilt only when composer.g(viewModel) is true or composer.K()
            // returns `empty`. The new object goes to composer.f0; otherwise the earlier one is
            // reused. composer.t(false) follows in either case.
            if (firstChanged || firstAction === empty) {
                // Indices 0, 1 and 2 tell the first three items apart inside
                // ChatSettingsItemClick, and all three capture the same ChatEventHandler.
                firstAction = ChatSettingsItemClick(viewModel, 0)
                composer.f0(firstAction)
            }
            val onFirstClick = firstAction as I6.a_2
            composer.t(false)
            // The first item passes a constant false where items two to four pass itemsEnabled, so
            // isLoggedIn does not affect it.
            G.h_2.g(rowScope, firstLabel, 2131165380, false, null, onFirstClick, composer, 3078, 8)
            val secondLabel = V0.b_2.X(2131689687, composer)
            val loggedIn = isLoggedIn
            // With isLoggedIn true, itemsEnabled is false for items two to four and the extra
            // content is skipped; with isLoggedIn false, both cases flip.
            val itemsEnabled = !loggedIn
            composer.U(877648444)
            val secondChanged = composer.g(viewModel)
            var secondAction = composer.K()
            if (secondChanged || secondAction === empty) {
                secondAction = ChatSettingsItemClick(viewModel, 1)
                composer.f0(secondAction)
            }
            val onSecondClick = secondAction as I6.a_2
            composer.t(false)
            G.h_2.g(rowScope, secondLabel, 2131165334, itemsEnabled, null, onSecondClick, composer, 6, 8)
            // Called once after the last item of each row, with the same arguments for both rows.
            n0.v_2.v(composer, false, true, false, false)

            // Second row of actions
            val secondRowArrangement = n0.i_2.g(n6.k_2.a(composer).d)
            composer.U(693286680)
            val secondRowPolicy = n0.c0_2.a(secondRowArrangement, verticalAlignment, composer)
            composer.U(-1323940314)
            val secondRowKeyHash = composer.P
            val secondRowLocals = composer.p()
            val secondRowContent = androidx.compose.ui.layout.a_2.i(modifier)
            if (!hasValidApplier) {
                v7.t_2.B()
            }
            composer.X()
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.i0()
            }
            G.h_2.P(composer, secondRowPolicy, setMeasurePolicy)
            G.h_2.P(composer, secondRowLocals, setLocals)
            if (composer.O || composer.K() != secondRowKeyHash) {
                n0.v_2.t(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash)
            }
            n0.v_2.q(0, secondRowContent, I0_2(composer), composer, 2058660585)
            val thirdLabel = V0.b_2.X(2131689686, composer)
            composer.U(877648905)
            val thirdChanged = composer.g(viewModel)
            var thirdAction = composer.K()
            if (thirdChanged || thirdAction === empty) {
                thirdAction = ChatSettingsItemClick(viewModel, 2)
                composer.f0(thirdAction)
            }
            val onThirdClick = thirdAction as I6.a_2
            composer.t(false)
            G.h_2.g(rowScope, thirdLabel, 2131165332, itemsEnabled, null, onThirdClick, composer, 6, 8)
            val fourthLabel = V0.b_2.X(2131689688, composer)
            composer.U(877649216)
            val settingsClick = onSettingsClick
            // The non-short-circuit or makes composer.g run for both settingsClick and viewModel
            // on every pass, even when the first check is already true.
            val fourthChanged = composer.g(settingsClick) or composer.g(viewModel)
            var fourthAction = composer.K()
            if (fourthChanged || fourthAction === empty) {
                // Only the fourth item captures onSettingsClick, and it is built as a V_2 rather
                // than a ChatSettingsItemClick.
                fourthAction = V_2(28, settingsClick, viewModel)
                composer.f0(fourthAction)
            }
            val onFourthClick = fourthAction as I6.a_2
            composer.t(false)
            G.h_2.g(rowScope, fourthLabel, 2131165352, itemsEnabled, null, onFourthClick, composer, 6, 8)
            n0.v_2.v(composer, false, true, false, false)

            // Extra content below the actions when not logged in
            composer.U(-259393165)
            if (!loggedIn) {
                // Sized through the grid's columnScope rather than a row scope, with 1.0f passed
                // both as the fraction and to n0.v_2.D.
                val extraModifier = n0.v_2.D(columnScope, androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 1.0f)
                S_2.a(w5.a_2.b, extraModifier, composer, 6, 0)
            }
            n0.v_2.v(composer, false, false, true, false)
            n0.v_2.v(composer, false, false, true, false)
            composer.t(false)
        } else {
            // Reached only when the masked changedArg is 2 and composer.B() is true; no layout is
            // built in this pass.
            composer.P()
        }
        return Unit
    }
}
