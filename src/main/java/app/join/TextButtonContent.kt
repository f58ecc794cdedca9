/*
 * Passes the text of one string resource and a G4_2 style to F4_2.b; when modifier masked with
 * 0x11 equals 16 and composer.B is true, it calls composer.O instead.
 */
package app.join

import B0.F4_2
import B0.G4_2
import B0.H4_2

object TextButtonContent : (o0.n0_2, D0.o, Int) -> Unit {
    override fun invoke(scope: o0.n0_2, composer: D0.o, modifier: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((modifier and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            F4_2.b(
                com.bumptech.glide.d_2.w0(2131953411, composer), null, 0L, 0L, null, null, null, 0L, J1.j_2.c, null, 0L, 0,
                false, 0, 0, null, (composer.k(H4_2.b) as G4_2).h, composer, 100663296, 0, 65278,
            )
        }
    }
}
