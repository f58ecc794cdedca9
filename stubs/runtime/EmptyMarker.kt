// Stand-in for the type of the Compose runtime's Composer.Empty under the name runtime.EmptyMarker (EMPTY is Composer.Empty).
package runtime

interface EmptyMarker {
    companion object {
        @JvmField val EMPTY: EmptyMarker = D0.k_2.a
    }
}
