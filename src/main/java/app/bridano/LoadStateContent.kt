/*
 * Renders content through a three-argument function object chosen by mode. Mode 0 draws a book
 * cover sized from the scope, and every other mode forwards to LoadStateBody with its own triple
 * of keys.
 */
package app.bridano

import app.covers.BookCovers

internal class LoadStateContent(
    val content: w7.r_2,
    val mode: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = o1 as o0.t_2
                val composer = o2 as D0.o
                val changed = (o3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
                // Skips when the inputs are unchanged
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    // Width is 1.5 times the height, and both come from scope.b(). A value of 100
                    // gives a 150 by 100 cover.
                    val width = scope.b() * 1.5f
                    val height = scope.b()
                    BookCovers.bookCover(content, true, null, width, height, false, "", composer, 1572920, 36)
                }
            }
            // Modes 1, 2 and any other value differ only in the three keys passed on. In every
            // mode, o3 must be a Number.
            1 -> LoadStateBody(
                o1 as w7.k_2, content, o2 as D0.o, (o3 as Number).toInt(),
                -2112181712,
                -1052436360,
                -1053016742
            )
            2 -> LoadStateBody(
                o1 as w7.k_2, content, o2 as D0.o, (o3 as Number).toInt(),
                -924332845,
                1411076847,
                1410557039
            )
            else -> LoadStateBody(
                o1 as w7.k_2, content, o2 as D0.o, (o3 as Number).toInt(),
                -1374005731,
                356119269,
                355599461
            )
        }
        return Unit
    }
}
