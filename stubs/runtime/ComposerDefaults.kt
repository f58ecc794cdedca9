// Stand-in for the Compose runtime's Composer.Empty under the name runtime.ComposerDefaults.
package runtime

object ComposerDefaults {
    @JvmField val empty: Any = D0.k_2.a
    @JvmField val EMPTY: Any = D0.k_2.a
    @JvmField val Empty: Any = D0.k_2.a
}
