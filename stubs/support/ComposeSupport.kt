// Stand-in for Compose runtime helpers under the renamed name support.ComposeSupport: the composite key hash of the node being emitted, and the remembered coroutine scope of rememberCoroutineScope.
package support

import androidx.compose.runtime.Composer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ComposeSupport {
    /** Remembers [hash] and hands [value] to the node through [setter]. */
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) = g3.u_2.v(hash, composer, value, setter)

    /** A coroutine scope on the main thread with [context], stored in the current slot. */
    @JvmStatic fun rememberScopeCanceller(context: CoroutineContext, composer: Composer): runtime.ScopeCanceller =
        runtime.ScopeCanceller(CoroutineScope(SupervisorJob() + Dispatchers.Main + context)).also { composer.updateRememberedValue(it) }
}
