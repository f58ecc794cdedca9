package app.checkout.ui

import android.util.Log
import androidx.compose.runtime.State
import com.dorbelia.core.models.EvmeRiaCheckout
import kotlinx.coroutines.CoroutineScope

/** The reader's effect on each checkout it shows: it notes in the log which checkout is open. */
class CheckoutEffect(private val checkoutState: State<EvmeRiaCheckout?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checkoutState.value?.let { Log.d("EvmeRiaReader", "reading checkout ${it.id}") }
    }
}
