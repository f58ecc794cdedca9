package app.obderex

import D0.a0_2
import com.dorbelia.core.models.Reservation

/** Passes the reservation's material id to [callback], ignoring failures, then clears the loading flag. */
private class ReservationLaunchJob(
    private val loadingState: a0_2, private val reservation: Reservation, private val callback: suspend (String) -> Unit,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The finally block clears the loading flag whether the callback returns normally or
        // throws.
        try { callback(reservation.materialId) } catch (error: Throwable) { error.message } finally {
            writeFlag(loadingState, false)
        }
    }
}
