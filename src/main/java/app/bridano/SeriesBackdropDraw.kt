/*
 * Draws, or builds, one of several backdrop pieces chosen by kind, all in the stored color. Kinds
 * 0, 7, 8, 9 and any unlisted kind ignore the argument and return q0.d_2 built from color. Kinds 1
 * to 6 cast the argument to Z0.d_2, draw on it and return Unit.
 */
package app.bridano

import R1.k_2
import X0.S_2
import android.graphics.DashPathEffect

class SeriesBackdropDraw(private val kind: Int, private val color: Long) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        val color = this.color
        when (kind) {
            0, 7, 8, 9 -> return q0.d_2(color)
            // Kinds 1 and 2 make the same call.
            1 -> {
                val d = p as Z0.d_2
                k_2.f(d, this.color, 0.0f, 0L, null, 126)
                return Unit
            }
            2 -> {
                val d = p as Z0.d_2
                k_2.f(d, this.color, 0.0f, 0L, null, 126)
                return Unit
            }
            3 -> {
                val d = p as Z0.d_2
                // Vertical lines every 10 px
                for (x in -20 until 40) {
                    // x runs from -20 to 39, so the lines sit at -200 through 390 and each spans y
                    // -100 to 550 with width 2.
                    val tx = x * 10.0f
                    val start = a.a_2.r(tx, -100.0f)
                    val end = a.a_2.r(tx, 550.0f)
                    k_2.j(d, this.color, start, end, 2.0f, 0, 496)
                }
                return Unit
            }
            4 -> {
                val d = p as Z0.d_2
                val path = S_2.g()
                path.b(W0.e_2.d(d.c()), 0.0f)
                // The dash pattern is 15 on and 20 off, with no phase offset.
                val stroke = Z0.h_2(d.M(2f), 0.0f, 0, 0,
                    X0.k_2(DashPathEffect(floatArrayOf(15.0f, 20.0f), 0.0f)), 14)
                k_2.l(d, path, this.color, stroke, 52)
                return Unit
            }
            5 -> {
                val d = p as Z0.d_2
                val stroke = Z0.h_2(d.M(1f), 0.0f, 0, 0, null, 30)
                k_2.f(d, this.color, 0.0f, 0L, stroke, 110)
                return Unit
            }
            6 -> {
                val d = p as Z0.d_2
                val strokeWidth = d.M(4f)
                val height = W0.e_2.b(d.c())
                // Half the stroke is subtracted from the height so the stroke's lower edge meets
                // it: with a stroke of 8 and a height of 100, the line runs at y 96.
                val halfWidth = strokeWidth / 2
                val start = a.a_2.r(0.0f, height - halfWidth)
                val end = a.a_2.r(W0.e_2.d(d.c()), W0.e_2.b(d.c()) - halfWidth)
                k_2.j(d, this.color, start, end, strokeWidth, 0, 496)
                return Unit
            }
            else -> return q0.d_2(color)
        }
    }
}
