package app.errorview

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.error.ErrorState

/** Composables that show a failure. */
object ErrorViews {
    /**
     * An error's content (app.home2.ReservationActionContent variant 1 replays it): the [error]'s value and [message]
     * while [visibleState] is not false; [retry] tries again, [dismiss] closes.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ErrorContent(
        error: ErrorState, visibleState: D0.a0_2?, onValue: Function1<*, *>?, enabled: Boolean, retry: Function0<*>,
        message: String?, dismiss: Function0<*>?, help: Function0<*>?, onAction: Function1<*, *>?,
        composer: Any?, changed: Int, defaults: Int,
    ) {
        if ((visibleState as androidx.compose.runtime.State<Any?>?)?.value == false) return
        Column {
            error.value.value?.let { Text(it.toString()) }
            if (message != null) Text(message)
            TextButton(onClick = { retry() }, enabled = enabled) { Text(com.bumptech.glide.d_2.w0(com.dorbelia.library.R.string.empty_state_retry, composer as androidx.compose.runtime.Composer)) }
            if (dismiss != null) TextButton(onClick = { dismiss() }) { Text(com.bumptech.glide.d_2.w0(com.dorbelia.library.R.string.close, composer as androidx.compose.runtime.Composer)) }
        }
    }
}
