package app.ui.tabs

import app.theme.AppColors

/** The tab row's draw-behind block: kind 2 draws a line along the bottom edge in the border colour. */
class DrawBlock(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val scope = p1 as Z0.d_2
        val strokeWidth = scope.M(1f)
        // Raised by half the stroke so the line stays within the height.
        val y = W0.e_2.b(scope.c()) - strokeWidth / 2
        R1.k_2.j(scope, AppColors.border, a.a_2.r(0f, y), a.a_2.r(W0.e_2.d(scope.c()), y), strokeWidth, 0, 496)
    }
}
