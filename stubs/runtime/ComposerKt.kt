// Stand-in for the Compose runtime's Composer.Empty under the name runtime.ComposerKt.
package runtime

object ComposerKt {
    @JvmField val EMPTY: Any = D0.k_2.a
    @JvmField val Empty: ComposerEmpty = D0.k_2.a
}
