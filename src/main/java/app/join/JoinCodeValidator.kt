/*
 * Awaits fetchCode for the code's id, calls onSuccess only on a true result, swallows any failure,
 * and always clears loading afterwards.
 */
package app.join

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.JoinCode
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

suspend fun JoinCodeValidator(
    loading: MutableState<Boolean>,
    fetchCode: (String) -> Task<Boolean>,
    code: JoinCode,
    onSuccess: () -> Unit
) {
    runCatching {
        if (fetchCode(code.id).await())
            onSuccess()
    }
    loading.value = false
}
