// Stand-in for androidx.compose.runtime.ProvidedValue under its obfuscated name D0.o0_2.
package D0

class o0_2(local: androidx.compose.runtime.CompositionLocal<Any?>, value: Any?) :
    androidx.compose.runtime.ProvidedValue<Any?>(local, value)
