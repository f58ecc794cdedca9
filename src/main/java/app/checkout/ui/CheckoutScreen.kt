/*
 * Draws the checkout screen as three blocks, each built with the same node setup sequence. The
 * first is a header with the checkout content slot, the second a timer offset by 0.33 of
 * scope.a(), and the third a button block offset by 0.71 of it. Which buttons appear depends on
 * the ordinal of the CheckoutTimerState held in timerState. Each button callback is rebuilt only
 * when composer.f reports a change in an action or state holder it captures, or when its stored
 * slot is D0.k_2.a. One branch also calls onTimeLeft or onTimeUp and sets the state to Running
 * while composing.
 */
package app.checkout.ui

import B0.v0_2
import B0.x0_2
import D0.a0_2
import app.home.TimerStateAction
import app.evmeria.CheckoutTimerState
import app.reader.ui.ResetStateAction
import app.ui.composables.AppButtons
import app.ui.screens.ComposeSlotLambda
import app.ui.screens.SequentialActionPair
import app.ui.screens.SimpleHeader
import app.ui.screens.TimerContentLambda
import com.dorbelia.core.models.EvmeRiaCheckout

/** Content of the paper book checkout screen, laid out inside a BoxWithConstraints. */
class CheckoutScreen(
    @JvmField val primaryAction: () -> Any?,
    @JvmField val secondaryAction: () -> Any?,
    @JvmField val checkout: EvmeRiaCheckout,
    @JvmField val checkoutCallback: (Any?) -> Any?,
    @JvmField val remainingTime: Long,
    @JvmField val timerState: a0_2,
    @JvmField val onTimeLeft: () -> Any?,
    @JvmField val onTimeUp: () -> Any?,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as o0.t_2
        val composer = composerArg as D0.o
        val changed = (changedArg as Number).toInt()
        // When the bits in 6 are clear in changed, composer.f(scope) decides whether 4 or 2 is
        // ORed in. For example, changed 0 with f true gives 4, while changed 18 already has bit 2
        // set and stays 18.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
        // The body is skipped through composer.O() only when the masked value is exactly 18 and
        // composer.B() is true; for example, dirty 4 masks to 0 and always renders.
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.O()
        } else {
            val modifier = Q0.m_2.a
            val fullWidth = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
            val centerHorizontally = Q0.b_2.g0
            val top = o0.k_2.c
            val columnPolicy = o0.u_2.a(top, centerHorizontally, composer, 48)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = Q0.a_2.d(composer, fullWidth)
            val constructor = p1.j_2.b
            composer.Y()
            // composer.O chooses between building the node from constructor through composer.l and
            // calling composer.h0(). The timer and button blocks repeat the same branch.
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = p1.j_2.g
            // The measure policy, local map and materialized modifier are each applied through
            // D0.d_2.Y with their own p1.j_2 setter, and the later blocks reuse these same
            // setters.
            D0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = p1.j_2.f
            D0.d_2.Y(composer, localMap, setLocalMap)
            val setKeyHash = p1.j_2.i
            // keyHash, read before the node was set up, is written through g3.u_2.v only when
            // composer.O is true or composer.K() returns a different value.
            if (composer.O || composer.K() != keyHash) {
                g3.u_2.v(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = p1.j_2.d
            D0.d_2.Y(composer, materialized, setModifier)
            val headerIcon: Int? = 2131230923
            // The header callback is handled under key 710606030, and that group is closed by
            // composer.p(false) before the header is drawn.
            composer.U(710606030)
            val first = primaryAction
            val firstChanged = composer.f(first)
            val second = secondaryAction
            val actionsChanged = firstChanged or composer.f(second)
            var headerAction = composer.K()
            val empty = D0.k_2.a
            // A new SequentialActionPair is built and stored with composer.e0 only when either
            // action changed or the slot holds D0.k_2.a; otherwise the earlier instance is kept,
            // so the callback follows the current actions.
            if (actionsChanged || headerAction === empty) {
                headerAction = SequentialActionPair(first, second, 2)
                composer.e0(headerAction)
            }
            val headerCallback = headerAction as () -> Any?
            composer.p(false)
            // The header gets an empty string, headerIcon and headerCallback, and its other
            // arguments are null or false.
            SimpleHeader.render(null, "", null, false, false, null, headerIcon, null, null, headerCallback, composer, 48, 445)
            // Checkout details go in as a slot built by L0.f_2.c from a ComposeSlotLambda holding
            // checkout and checkoutCallback.
            o0.e_2.a(null, null, false, L0.f_2.c(1894528879, ComposeSlotLambda(checkout, checkoutCallback, 11), composer), composer, 3072, 7)
            // Closes the block opened by composer.Y() above; the timer and button blocks that
            // follow each have their own Y and p(true) pair.
            composer.p(true)

            // Offsets the timer block by 0.33 of scope.a(); for example, if scope.a() returns 800f
            // the offset is 264f.
            val timerPadding = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.layout.c.g(modifier, 1.0f),
                0.0f, scope.a() * 0.33f, 1
            )
            val topCenter = Q0.b_2.a
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The timer and button blocks are both aligned at topCenter, so their vertical place
            // comes only from the scaled offset.
            val timerAligned = boxScope.a(timerPadding, topCenter)
            val timerPolicy = o0.u_2.a(top, centerHorizontally, composer, 48)
            val timerKeyHash = composer.P
            val timerLocalMap = composer.m()
            val timerMaterialized = Q0.a_2.d(composer, timerAligned)
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, timerPolicy, setMeasurePolicy)
            D0.d_2.Y(composer, timerLocalMap, setLocalMap)
            if (composer.O || composer.K() != timerKeyHash) {
                g3.u_2.v(timerKeyHash, composer, timerKeyHash, setKeyHash)
            }
            D0.d_2.Y(composer, timerMaterialized, setModifier)
            // remainingTime and timerState are copied into locals, and the timer slot and every
            // branch below read these copies.
            val time = remainingTime
            val status = timerState
            o0.e_2.a(null, null, false, L0.f_2.c(1412921254, TimerContentLambda(time, status, 3), composer), composer, 3072, 7)
            composer.p(true)

            // Buttons sit at 0.71 of scope.a(). With 800f that is 568f, leaving 304f between the
            // timer and button offsets.
            val buttonsAligned = boxScope.a(
                androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.c.g(modifier, 1.0f),
                    0.0f, scope.a() * 0.71f, 1
                ),
                topCenter
            )
            val buttonsPolicy = o0.u_2.a(top, centerHorizontally, composer, 48)
            val buttonsKeyHash = composer.P
            val buttonsLocalMap = composer.m()
            val buttonsMaterialized = Q0.a_2.d(composer, buttonsAligned)
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, buttonsPolicy, setMeasurePolicy)
            D0.d_2.Y(composer, buttonsLocalMap, setLocalMap)
            if (composer.O || composer.K() != buttonsKeyHash) {
                g3.u_2.v(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash)
            }
            D0.d_2.Y(composer, buttonsMaterialized, setModifier)
            // Branches on the enum ordinal, so reordering the CheckoutTimerState constants changes
            // which layout each state gets. A value of another type in timerState throws
            // ClassCastException, and an ordinal above 4 gets an empty group.
            when ((status.value as CheckoutTimerState).ordinal) {
                0 -> {
                    composer.U(557515297)
                    // Every button in this when gets 200f through c.b with 0.0f and 2.
                    val buttonModifier = androidx.compose.foundation.layout.c.b(modifier, 200f, 0.0f, 2)
                    val label = com.bumptech.glide.d_2.w0(2131953168, composer)
                    composer.U(710727835)
                    // This callback captures only status, so it is rebuilt when composer.f reports
                    // the holder changed or the slot holds D0.k_2.a.
                    val stateChanged = composer.f(status)
                    var action = composer.K()
                    if (stateChanged || action === empty) {
                        action = TimerStateAction(status, 6)
                        composer.e0(action)
                    }
                    val callback = action as () -> Any?
                    composer.p(false)
                    AppButtons.primaryButton(label, buttonModifier, null, 0L, null, false, null, null, callback, false, false, null, null, null, false, false,
                        false, null, composer, 48, 0, 261884)
                    composer.p(false)
                }
                1 -> {
                    composer.U(557949948)
                    val buttonWidth = 200f
                    val firstModifier = androidx.compose.foundation.layout.c.b(modifier, buttonWidth, 0.0f, 2)
                    val colorLocal = x0_2.a
                    // Both buttons in this branch take their color from the composition local
                    // x0_2.a through v0_2.f().
                    val firstColor = (composer.k(colorLocal) as v0_2).f()
                    val firstLabel = com.bumptech.glide.d_2.w0(2131952905, composer)
                    val firstIcon: Int? = 2131231198
                    composer.U(710743163)
                    // The reset callback captures primaryAction and status, so both are checked.
                    // The trailing integer given to ResetStateAction is 5 here and 6 and 4 in the
                    // other two-button branches.
                    val firstStateChanged = composer.f(first) or composer.f(status)
                    var firstButtonAction = composer.K()
                    if (firstStateChanged || firstButtonAction === empty) {
                        firstButtonAction = ResetStateAction(first, status, 5)
                        composer.e0(firstButtonAction)
                    }
                    val firstCallback = firstButtonAction as () -> Any?
                    composer.p(false)
                    AppButtons.primaryButton(firstLabel, firstModifier, null, firstColor, null, false, null, firstIcon, firstCallback, false, false, null, null, null, false,
                        false, false, null, composer, 48, 0, 261748)
                    // o0.e_2.b with c.i(modifier, 20f) is placed between the two buttons.
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(modifier, 20f))
                    val secondModifier = androidx.compose.foundation.layout.c.b(modifier, buttonWidth, 0.0f, 2)
                    val secondLabel = com.bumptech.glide.d_2.w0(2131953181, composer)
                    val secondColor = (composer.k(colorLocal) as v0_2).f()
                    composer.U(710761480)
                    // CheckoutTimerAction captures both actions and status, so all three are
                    // checked. Its trailing integer is 2 here, and 3, 1 and 0 in the other
                    // branches.
                    val secondStateChanged = composer.f(first) or composer.f(second) or composer.f(status)
                    var secondButtonAction = composer.K()
                    if (secondStateChanged || secondButtonAction === empty) {
                        secondButtonAction = CheckoutTimerAction(first, second, status, 2)
                        composer.e0(secondButtonAction)
                    }
                    val secondCallback = secondButtonAction as () -> Any?
                    composer.p(false)
                    AppButtons.secondaryButton(secondLabel, secondModifier, secondColor, null, false, null, null, secondCallback, false, false, null, null, false, false, false,
                        composer, 48, 0, 32632)
                    composer.p(false)
                }
                2 -> {
                    composer.U(559071218)
                    (if (time > 0L) onTimeLeft else onTimeUp).invoke()
                    // Writes Running into the same holder this when reads, so the branch chosen on
                    // the next composition follows Running's ordinal.
                    status.value = CheckoutTimerState.Running
                    val buttonWidth = 200f
                    // Apart from the callback tags 6 and 3, the buttons drawn here match the
                    // previous branch.
                    val firstModifier = androidx.compose.foundation.layout.c.b(modifier, buttonWidth, 0.0f, 2)
                    val colorLocal = x0_2.a
                    val firstColor = (composer.k(colorLocal) as v0_2).f()
                    val firstLabel = com.bumptech.glide.d_2.w0(2131952905, composer)
                    val firstIcon: Int? = 2131231198
                    composer.U(710783611)
                    val firstStateChanged = composer.f(first) or composer.f(status)
                    var firstButtonAction = composer.K()
                    if (firstStateChanged || firstButtonAction === empty) {
                        firstButtonAction = ResetStateAction(first, status, 6)
                        composer.e0(firstButtonAction)
                    }
                    val firstCallback = firstButtonAction as () -> Any?
                    composer.p(false)
                    AppButtons.primaryButton(firstLabel, firstModifier, null, firstColor, null, false, null, firstIcon, firstCallback, false, false, null, null, null,
                        false, false, false, null, composer, 48, 0, 261748)
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(modifier, 20f))
                    val secondModifier = androidx.compose.foundation.layout.c.b(modifier, buttonWidth, 0.0f, 2)
                    val secondLabel = com.bumptech.glide.d_2.w0(2131953181, composer)
                    val secondColor = (composer.k(colorLocal) as v0_2).f()
                    composer.U(710801928)
                    val secondStateChanged = composer.f(first) or composer.f(second) or composer.f(status)
                    var secondButtonAction = composer.K()
                    if (secondStateChanged || secondButtonAction === empty) {
                        secondButtonAction = CheckoutTimerAction(first, second, status, 3)
                        composer.e0(secondButtonAction)
                    }
                    val secondCallback = secondButtonAction as () -> Any?
                    composer.p(false)
                    AppButtons.secondaryButton(secondLabel, secondModifier, secondColor, null, false, null, null, secondCallback, false, false, null, null, false, false,
                        false, composer, 48, 0, 32632)
                    composer.p(false)
                }
                3 -> {
                    // Same two buttons as the previous branches, with ResetStateAction tag 4 and
                    // CheckoutTimerAction tag 1.
                    composer.U(556430204)
                    val buttonWidth = 200f
                    val firstModifier = androidx.compose.foundation.layout.c.b(modifier, buttonWidth, 0.0f, 2)
                    val colorLocal = x0_2.a
                    val firstColor = (composer.k(colorLocal) as v0_2).f()
                    val firstLabel = com.bumptech.glide.d_2.w0(2131952905, composer)
                    val firstIcon: Int? = 2131231198
                    composer.U(710694139)
                    val firstStateChanged = composer.f(first) or composer.f(status)
                    var firstButtonAction = composer.K()
                    if (firstStateChanged || firstButtonAction === empty) {
                        firstButtonAction = ResetStateAction(first, status, 4)
                        composer.e0(firstButtonAction)
                    }
                    val firstCallback = firstButtonAction as () -> Any?
                    composer.p(false)
                    AppButtons.primaryButton(firstLabel, firstModifier, null, firstColor, null, false, null, firstIcon, firstCallback, false, false, null, null, null,
                        false, false, false, null, composer, 48, 0, 261748)
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(modifier, 20f))
                    val secondModifier = androidx.compose.foundation.layout.c.b(modifier, buttonWidth, 0.0f, 2)
                    val secondLabel = com.bumptech.glide.d_2.w0(2131953181, composer)
                    val secondColor = (composer.k(colorLocal) as v0_2).f()
                    composer.U(710712456)
                    val secondStateChanged = composer.f(first) or composer.f(second) or composer.f(status)
                    var secondButtonAction = composer.K()
                    if (secondStateChanged || secondButtonAction === empty) {
                        secondButtonAction = CheckoutTimerAction(first, second, status, 1)
                        composer.e0(secondButtonAction)
                    }
                    val secondCallback = secondButtonAction as () -> Any?
                    composer.p(false)
                    AppButtons.secondaryButton(secondLabel, secondModifier, secondColor, null, false, null, null, secondCallback, false, false, null, null, false, false,
                        false, composer, 48, 0, 32632)
                    composer.p(false)
                }
                4 -> {
                    composer.U(555411544)
                    val buttonWidth = 200f
                    val firstModifier = androidx.compose.foundation.layout.c.b(modifier, buttonWidth, 0.0f, 2)
                    // This state shows a different primary label and icon and passes 0L instead of
                    // a composition-local color. Its primary callback captures status alone,
                    // through TimerStateAction.
                    val firstLabel = com.bumptech.glide.d_2.w0(2131952270, composer)
                    val firstIcon: Int? = 2131231201
                    composer.U(710659451)
                    val firstStateChanged = composer.f(status)
                    var firstButtonAction = composer.K()
                    if (firstStateChanged || firstButtonAction === empty) {
                        firstButtonAction = TimerStateAction(status, 5)
                        composer.e0(firstButtonAction)
                    }
                    val firstCallback = firstButtonAction as () -> Any?
                    composer.p(false)
                    AppButtons.primaryButton(firstLabel, firstModifier, null, 0L, null, false, null, firstIcon, firstCallback, false, false, null, null,
                        null, false, false, false, null, composer, 48, 0, 261756)
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(modifier, 20f))
                    val secondModifier = androidx.compose.foundation.layout.c.b(modifier, buttonWidth, 0.0f, 2)
                    val secondLabel = com.bumptech.glide.d_2.w0(2131953181, composer)
                    // Unlike the primary button in this branch, the secondary button still reads
                    // its color from x0_2.a.
                    val secondColor = (composer.k(x0_2.a) as v0_2).f()
                    composer.U(710676744)
                    val secondStateChanged = composer.f(first) or composer.f(second) or composer.f(status)
                    var secondButtonAction = composer.K()
                    if (secondStateChanged || secondButtonAction === empty) {
                        secondButtonAction = CheckoutTimerAction(first, second, status, 0)
                        composer.e0(secondButtonAction)
                    }
                    val secondCallback = secondButtonAction as () -> Any?
                    composer.p(false)
                    AppButtons.secondaryButton(secondLabel, secondModifier, secondColor, null, false, null, null, secondCallback, false, false, null, null, false,
                        false, false, composer, 48, 0, 32632)
                    composer.p(false)
                }
                else -> {
                    // Ordinals beyond 4 open and close key 560259851 with no buttons.
                    composer.U(560259851)
                    composer.p(false)
                }
            }
            // Closes the button block; this also runs when the when took the empty branch.
            composer.p(true)
        }
        return Unit
    }
}
