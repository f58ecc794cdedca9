/*
 * Looks up the code held in a state holder and joins it when it is found and not expired, asks for
 * limited-time access when it is expired, or flags an error and shows suggestions when nothing is
 * found. A TooManyTriesException sets a retry deadline, any other failure except cancellation sets
 * the error flag, and the trying flag is cleared on every exit.
 */
package app.join

import D0.a0_2
import com.dorbelia.core.models.JoinCode
import app.dorbelia.prefs.Optional
import org.joda.time.Instant
import app.ui.core.H0_2
import app.ui.core.f0_2
import app.repository.TooManyTriesException
import kotlin.coroutines.cancellation.CancellationException

suspend fun JoinCodeLookup(
    garraRio: (String) -> Any?,
    callback: H0_2?,
    value: a0_2,
    onJoined: (JoinCode) -> Unit,
    promptUserForLimitedTime: a0_2,
    joinError: a0_2,
    showSuggestions: a0_2,
    limitedTimeDeadline: a0_2,
    isTrying: a0_2,
) {
    try {
        val task = garraRio(value.value as String) as Hb.m_2<*>
        val joinCode = (Nc.d_2.w(task) as Optional<*>).value as JoinCode?

        if (joinCode != null) {
            if (callback != null) {
                (callback as f0_2).a()
            }
            // Only codes that have not expired yet are joined
            if (joinCode.expires.compareTo(Instant()) > 0) {
                onJoined(joinCode)
            } else {
                promptUserForLimitedTime.value = true
            }
            return
        }

        joinError.value = true
        showSuggestions.value = true
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine stops instead of showing an error; the finally
        // block still clears isTrying.
        if (e is CancellationException) {
            throw e
        }
        if (callback != null) {
            (callback as f0_2).a()
        }
        if (e is TooManyTriesException) {
            limitedTimeDeadline.value = e.retryAt
        } else {
            joinError.value = true
        }
    } finally {
        isTrying.value = false
    }
}
