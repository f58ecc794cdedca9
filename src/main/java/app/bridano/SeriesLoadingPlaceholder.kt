/*
 * Emits a placeholder entry for a list slot and ignores scope and index. It lays out a full-width
 * column holding one box whose modifier combines 200f, 140f and a value read from
 * composer.k(R2_2.a), followed by o0.e_2.b with a 20f modifier.
 */
package app.bridano

import B0.Q2_2
import B0.R2_2
import D0.o
import Q0.m_2
import o0.k_2
import o0.u_2
import p1.j_2

object SeriesLoadingPlaceholder : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * As a single object it holds no state, so every slot shares one instance.
     */
    override fun invoke(scope: Any?, index: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as o
        val changed = (changedArg as Number).toInt()
        // Skip when nothing relevant changed
        if ((changed and 0x81) == 128 && composer.B()) {
            composer.O()
        } else {
            val modifier = m_2.a
            val fillWidth = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
            val horizontal = Q0.b_2.g0
            val columnPolicy = u_2.a(k_2.c, horizontal, composer, 48)
            val keyHash = composer.P
            val locals = composer.m()
            val columnModifier = Q0.a_2.d(composer, fillWidth)
            val constructor = j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, columnPolicy, j_2.g)
            D0.d_2.Y(composer, locals, j_2.f)
            val setKeyHash = j_2.i
            if (composer.O || composer.K() != keyHash) {
                g3.u_2.v(keyHash, composer, keyHash, setKeyHash)
            }
            D0.d_2.Y(composer, columnModifier, j_2.d)
            o0.p_2.a(
                K.e_2.w0(
                    androidx.compose.foundation.layout.c.v(androidx.compose.foundation.layout.c.i(modifier, 200f), 140f),
                    (composer.k(R2_2.a) as Q2_2).b, 2
                ), composer, 0
            )
            // The box and the 20f element are emitted in this order inside the column, before
            // p(true).
            o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(modifier, 20f))
            composer.p(true)
        }
        return Unit
    }
}
