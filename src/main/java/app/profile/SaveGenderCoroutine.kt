/*
 * Builds a suspend block that clears savingState, calls F_2.l with the Gender key and true, runs
 * action(gender), and calls F_2.l with false in finally. Any Throwable is reported through onError
 * and is not rethrown. The second overload casts its untyped arguments, forwards them to the
 * first, and ignores continuation.
 */
package app.profile

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.CustomGender
import kc.F_2
import kotlinx.coroutines.CoroutineScope

fun SaveGenderCoroutine(
    action: suspend (CustomGender) -> Unit,
    gender: CustomGender,
    onError: (String) -> Unit,
    savingState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    try {
        savingState.value = false
        F_2.l(loadingState, BookListSpacer.Gender, true)
        action(gender)
    } catch (e: Throwable) {
        // A null message yields "Error: " alone, and cancellation is caught here as well.
        onError("Error: " + (e.message ?: ""))
    } finally {
        F_2.l(loadingState, BookListSpacer.Gender, false)
    }
}

/** The decompiled form, with untyped callbacks and states and the continuation last. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SaveGenderCoroutine(
    action: Function2<*, *, *>,
    gender: CustomGender,
    onError: Function1<*, *>,
    savingState: MutableState<*>,
    loadingState: MutableState<*>,
    continuation: kotlin.coroutines.Continuation<*>?,
): suspend CoroutineScope.() -> Unit = SaveGenderCoroutine(
    action as suspend (CustomGender) -> Unit, gender, onError as (String) -> Unit,
    savingState as MutableState<Boolean>, loadingState as MutableState<Boolean>,
)
