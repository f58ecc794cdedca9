// Stand-in for the Compose runtime's CompositionScopedCoroutineScopeCanceller under the obfuscated name D0.x_2: a remembered coroutine scope, cancelled when it leaves the composition.
package D0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

open class x_2(@JvmField val a: CoroutineScope) : androidx.compose.runtime.RememberObserver {
    val scope: CoroutineScope get() = a
    override fun onRemembered() {}
    override fun onForgotten() = a.cancel()
}
