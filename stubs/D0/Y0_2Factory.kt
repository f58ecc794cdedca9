// Stand-in for staticCompositionLocalOf in its decompiled form: D0.Y0_2(defaultFactory) builds the local.
package D0

/** staticCompositionLocalOf(defaultFactory). */
@Suppress("FunctionName")
fun Y0_2(defaultFactory: Function0<*>): androidx.compose.runtime.ProvidableCompositionLocal<Any?> =
    androidx.compose.runtime.staticCompositionLocalOf { defaultFactory() }
