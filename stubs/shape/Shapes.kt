// Stand-in for Compose foundation shape makers under the renamed name shape.Shapes.
package shape

object Shapes {
    /** RoundedCornerShape(percent). */
    @JvmStatic fun rounded(percent: Int): v0.e_2 = v0.f_2.a(percent)
}
