// Stand-in for the Compose runtime's Composer.Empty under the name runtime.EmptyMarker.
package runtime

object EmptyMarker {
    @JvmField val EMPTY: Any = D0.k_2.a
}
