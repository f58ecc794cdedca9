package loans

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.datastore.preferences.protobuf.k0_2
import app.camera.facing.AppUtils
import app.reservations.ReservationItem
import com.dorbelia.core.models.Reservation
import runtime.UiComposer

/**
 * The Reservations screen: the [header] (a composable lambda), then a row for each of the user's
 * [reservations] (an Rx source of the list) with its cover, book click ([onMaterialClick]), loan
 * check ([canLoan]) and loan button ([onReservationClick], a suspend function); the empty state
 * while there are none. The rows take clicks only while [isOnline] holds true.
 */
@Composable
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ReservationsScreen(
    reservations: Any,
    profileState: MutableState<*>,
    getCoverUrl: Function1<*, *>,
    onMaterialClick: Function1<*, *>,
    onReservationClick: Any,
    header: Any,
    canLoan: Any,
    isOnline: MutableState<*>,
) {
    val composer = currentComposer
    val list = k0_2.u0(reservations, emptyList<Reservation>()).value as List<Reservation>
    val scope = rememberCoroutineScope()
    Column {
        (header as (Any?, Any?) -> Any?)(composer, 0)
        if (list.isEmpty()) {
            AppUtils.emptyReservationsState(0, composer as UiComposer)
        } else {
            for (reservation in list) {
                ReservationItem(
                    reservation, getCoverUrl, onMaterialClick, false, null, scope as Lc.e_2,
                    onReservationClick as Function3<*, *, *, *>, canLoan as Function2<*, *, *>, isOnline as D0.a0_2,
                    composer, 0, 24,
                )
            }
        }
    }
}
