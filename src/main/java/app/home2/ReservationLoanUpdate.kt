package app.home2

import com.dorbelia.core.models.Reservation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A reservation's main button as app.ui.screens.ActionTask kind 9 launches it (its caller has raised [busy]): [process]
 * (LoansViewModel::processReservation, called with the reservation, its loan check and the continuation) handles
 * [reservation] with the loan check that [canLoan] holds; [busy] falls again after it, whatever the outcome, as
 * components.ReservationClickAction does.
 */
class ReservationLoanUpdate(
    private val process: Function3<Any?, Any?, Any?, Any?>,
    private val reservation: Reservation,
    private val canLoan: D0.a0_2,
    private val busy: D0.a0_2,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { process(reservation, canLoan.value, it) }
        } finally {
            busy.value = false
        }
    }
}
