// Stand-in for the Compose runtime's Composer.Empty under the name app.compose.runtime.ComposerKt.
package app.compose.runtime

object ComposerKt {
    @JvmField val EMPTY: Any = D0.k_2.a
}
