// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its obfuscated name D0.Y0_2 (every CompositionLocal is one).
package D0

import androidx.compose.runtime.ProvidableCompositionLocal

interface Y0_2 {
    companion object {
        /** compositionLocalOf(defaultFactory) */
        operator fun invoke(defaultFactory: () -> Any?): ProvidableCompositionLocal<Any?> = ProvidableCompositionLocal(defaultFactory)
    }
}
