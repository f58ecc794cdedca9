// Stand-in for the Compose runtime's Composer.Empty under the name runtime.ComposerMarkers.
package runtime

object ComposerMarkers {
    @JvmField val EMPTY: EmptyMarker = D0.k_2.a
}
