package reservations

import com.dorbelia.core.models.Reservation
import com.dorbelia.core.models.ReservationType
import effects.EffectBlock
import kotlinx.coroutines.CoroutineScope
import runtime.MutableValue

/** Runs the loan check [canLoan] for [reservation]'s material and keeps its answer in [canLoanState]. */
class CanLoanEffect(
    private val canLoanState: MutableValue,
    private val reservation: Reservation,
    completion: Any?,
    private val canLoan: Function2<*, *, *>
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        canLoanState.value = EffectBlock.call1(canLoan, reservation.materialId)
    }
}

/** The `when` over ReservationType in the reservation card: 1 reservation (a regular or preorder one too), 2 system reservation, 3 wish; 0 none. */
object ReservationTypeMappings {
    @JvmField
    val `$EnumSwitchMapping$0`: IntArray = IntArray(ReservationType.values().size).also {
        it[ReservationType.Reservation.ordinal] = 1
        it[ReservationType.Regular.ordinal] = 1
        it[ReservationType.Preorder.ordinal] = 1
        it[ReservationType.SystemReservation.ordinal] = 2
        it[ReservationType.Wish.ordinal] = 3
    }
}
