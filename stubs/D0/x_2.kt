// Stand-in for the Compose runtime's CompositionScopedCoroutineScopeCanceller under the obfuscated name D0.x_2: a remembered coroutine scope, cancelled when it leaves the composition.
package D0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

open class x_2(scope: CoroutineScope) : androidx.compose.runtime.RememberObserver {
    /** The scope as the one CoroutineScope type Lc.e_2 (same context and job), which callers hand on. */
    @JvmField val a: Lc.e_2 = scope as? Lc.e_2 ?: Lc.e_2(scope.coroutineContext)
    private val handle: kotlinx.coroutines.CoroutineScope by lazy { a as? kotlinx.coroutines.CoroutineScope ?: Lc.e_2(a.coroutineContext) }
    val scope: kotlinx.coroutines.CoroutineScope get() = handle
    override fun onRemembered() {}
    override fun onForgotten() = a.cancel()
}
