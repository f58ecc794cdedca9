// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its obfuscated name D0.Y0_2.
package D0

open class Y0_2(defaultFactory: () -> Any?) : androidx.compose.runtime.ProvidableCompositionLocal<Any?>(defaultFactory)
