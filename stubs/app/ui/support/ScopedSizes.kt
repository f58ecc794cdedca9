// Stand-in for Guava's ImmutableList (as the track selector returns it) under the renamed name app.ui.support.ScopedSizes.
package app.ui.support

class ScopedSizes<T>(items: List<T>) : List<T> by items.toList()
