// Stand-in for the Compose runtime's Composer.Empty under the name runtime.Markers.
package runtime

object Markers {
    @JvmField val empty: Any = D0.k_2.a
}
