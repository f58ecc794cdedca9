package app.reservations

import androidx.compose.runtime.Composer
import app.camera.facing.AppUtils
import com.dorbelia.core.models.Reservation

/** One reservation row of the library's reservations list: AppUtils.reservationItem, under the name the list's rows call it by. */
fun ReservationItem(
    reservation: Reservation,
    getCoverUrl: Function1<*, *>,
    onMaterialClick: Function1<*, *>,
    compact: Boolean,
    onItemAction: Function2<*, *, *>?,
    coroutineScope: Lc.e_2,
    onReservationClick: Function3<*, *, *, *>,
    canLoan: Function2<*, *, *>,
    isOnline: D0.a0_2,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = AppUtils.reservationItem(
    reservation, getCoverUrl, onMaterialClick, compact, onItemAction, coroutineScope, onReservationClick, canLoan,
    isOnline, composer as runtime.UiComposer, changed, defaults,
)
