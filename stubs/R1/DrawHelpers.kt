// Stand-in for Compose ui-graphics DrawScope default-argument helpers under their obfuscated name k_2 (the last int is the default mask).
package R1

import Z0.DrawStyle
import Z0.Fill
import Z0.d_2

object k_2 {
    /** drawRect(scope, color, alpha, topLeft, style, defaults) */
    @JvmStatic fun f(scope: d_2, color: Long, alpha: Float, topLeft: Long, style: DrawStyle?, defaults: Int) =
        scope.drawRect(X0.w_2(color), if (defaults and 8 != 0) W0.b_2.Zero else W0.b_2(topLeft),
            alpha = if (defaults and 4 != 0) 1f else alpha, style = style ?: Fill)

    /** drawLine(scope, color, start, end, strokeWidth, cap, defaults) */
    @JvmStatic fun j(scope: d_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, defaults: Int) =
        scope.drawLine(X0.w_2(color), W0.b_2(start), W0.b_2(end), if (defaults and 16 != 0) 0f else strokeWidth, cap)

    /** Path.addRoundRect(roundRect): the rounded rectangle with its four corner radii added to [path]. */
    @JvmStatic fun d(path: X0.Q, r: W0.d_2) {
        val radii = floatArrayOf(
            W0.a_2.b(r.topLeftRadius), W0.a_2.c(r.topLeftRadius), W0.a_2.b(r.topRightRadius), W0.a_2.c(r.topRightRadius),
            W0.a_2.b(r.bottomRightRadius), W0.a_2.c(r.bottomRightRadius), W0.a_2.b(r.bottomLeftRadius), W0.a_2.c(r.bottomLeftRadius)
        )
        (path as X0.j_2).a.addRoundRect(android.graphics.RectF(r.left, r.top, r.right, r.bottom), radii, android.graphics.Path.Direction.CCW)
    }

    /** drawPath(scope, path, color, style, defaults) */
    @JvmStatic fun l(scope: d_2, path: X0.Q, color: Long, style: DrawStyle?, defaults: Int) =
        scope.drawPath(path, X0.w_2(color), style = style ?: Fill)
}
