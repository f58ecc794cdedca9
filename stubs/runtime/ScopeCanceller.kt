// Stand-in for the Compose runtime's CompositionScopedCoroutineScopeCanceller under the name runtime.ScopeCanceller.
package runtime

open class ScopeCanceller(scope: kotlinx.coroutines.CoroutineScope) : D0.x_2(scope)
