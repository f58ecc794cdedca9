// Stand-in for Compose ui's MeasureResult under the renamed name app.dorbelia.BookNavGraph: the measured size, alignment lines,
// rulers and the step that places the children.
package app.dorbelia

interface BookNavGraph {
    fun width(): Int
    fun height(): Int
    fun alignmentLines(): Map<*, *>
    fun rulers(): Function1<*, *>?
    fun placeChildren()
}
