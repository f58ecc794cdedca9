// Stand-in for androidx.compose.runtime.DynamicProvidableCompositionLocal under the obfuscated name D0.y_2 (policy, default factory).
package D0

@Suppress("UNCHECKED_CAST")
open class y_2(policy: Any?, defaultFactory: Function0<*>) :
    androidx.compose.runtime.ProvidableCompositionLocal<Any?>(defaultFactory as () -> Any?)
