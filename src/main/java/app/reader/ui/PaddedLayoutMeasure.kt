package app.reader.ui

/**
 * Layout measure block: mode 0 measures the content with the incoming width bounds and
 * its height fixed to the incoming bound, any other mode measures it with the constraints
 * as they are; both lay out at the measured size.
 */
class PaddedLayoutMeasure(@JvmField val mode: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scopeArg: Any?, measurableArg: Any?, constraintsArg: Any?): Any? {
        val mode = this.mode
        val scope = scopeArg as app.compose.node.J_2
        val measurable = measurableArg as app.compose.node.G_2
        val constraints = constraintsArg as L1.a_2
        // Only mode 0 changes the constraints; every other value, negatives included, takes the
        // pass-through branch.
        when (mode) {
            0 -> {
                val widthBound = L1.a_2.i(constraints.a)
                val packed = constraints.a
                val placeable = measurable.w(z9.l0_2.c(widthBound, L1.a_2.g(packed), L1.a_2.j(packed), L1.a_2.g(packed)))
                val width = placeable.b
                val height = placeable.a_3
                val placement = PlaceableLambda(placeable, 0)
                // No alignment lines are reported. PlaceableLambda gets the same index as the
                // branch: 0 here and 1 below.
                return scope.i0(width, height, emptyMap(), placement)
            }
            else -> {
                val placeable = measurable.w(constraints.a)
                val width = placeable.b
                val height = placeable.a_3
                val placement = PlaceableLambda(placeable, 1)
                return scope.i0(width, height, emptyMap(), placement)
            }
        }
    }
}
