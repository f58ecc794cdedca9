package reservations

import app.camera.facing.AppUtils
import com.dorbelia.core.models.Reservation
import runtime.MutableValue
import runtime.UiComposer
import kotlinx.coroutines.CoroutineScope

/** Recomposes a reservation item (AppUtils.reservationItem) with the same arguments. */
class ReservationItemRestart(
    private val reservation: Reservation,
    private val getCoverUrl: Function1<*, *>,
    private val onMaterialClick: Function1<*, *>,
    private val compact: Boolean,
    private val onItemAction: Function2<*, *, *>?,
    private val coroutineScope: CoroutineScope,
    private val onReservationClick: Function3<*, *, *, *>,
    private val canLoan: Function2<*, *, *>,
    private val isOnline: MutableValue,
    private val changed: Int,
    private val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppUtils.reservationItem(
            reservation, getCoverUrl, onMaterialClick, compact, onItemAction, coroutineScope, onReservationClick, canLoan,
            isOnline, composer as UiComposer, changed or 1, defaults
        )
        return Unit
    }
}
