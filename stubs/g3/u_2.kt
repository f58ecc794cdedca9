// Stand-in for R8 outlines of Compose code under the host g3.u_2: v = set the composite key hash of the node being emitted, t = a new remembered MutableInteractionSource, i = a remembered coroutine scope, l = a message concatenation.
package g3

import androidx.compose.runtime.Composer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object u_2 {
    /** Remembers [hash] and hands [value] to the node through [setter]. */
    @JvmStatic fun v(hash: Int, composer: Composer, value: Int, setter: Any?) = nodes.NodeUpdates.setKeyHash(hash, composer, value, setter)

    /** A MutableInteractionSource, stored in the current slot. */
    @JvmStatic fun t(composer: Composer): n0.l_2 = n0.l_2().also { composer.updateRememberedValue(it) }

    /** A coroutine scope on the main thread with [context], stored in the current slot. */
    @JvmStatic fun i(context: CoroutineContext, composer: Composer): D0.x_2 =
        D0.x_2(CoroutineScope(SupervisorJob() + Dispatchers.Main + context)).also { composer.updateRememberedValue(it) }

    /** prefix + value + suffix */
    @JvmStatic fun l(prefix: String, value: Any?, suffix: Char): String = prefix + value + suffix
}
