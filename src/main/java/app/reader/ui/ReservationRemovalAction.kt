package app.reader.ui

import app.home.HomeViewModel
import app.home2.launchReservation
import com.dorbelia.core.models.ReservationType
import kotlinx.coroutines.CoroutineScope

/**
 * [ActionCallback] kind 2, the Home list's remove-reservation action: takes the material id and
 * the reservation type's value and removes that reservation in [scope].
 */
@Suppress("UNUSED_PARAMETER")
fun ActionCallback(scope: CoroutineScope, viewModel: HomeViewModel, kind: Int): (String, String) -> Unit =
    { materialId, type -> launchReservation(scope, viewModel, materialId, ReservationType.from(type)) }
