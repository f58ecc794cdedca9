// Stand-in for the Compose runtime's CompositionScopedCoroutineScopeCanceller under the name runtime.ScopeHolder.
package runtime

open class ScopeHolder(scope: kotlinx.coroutines.CoroutineScope) : D0.x_2(scope)
