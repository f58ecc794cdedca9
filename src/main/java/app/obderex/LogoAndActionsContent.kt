/*
 * Renders one of five pieces chosen by kind, all driven by the same onAction: a header, a
 * full-width box holding a logo and an icon button, a call to b_2.k, and two buttons that differ
 * only in their label. p1 is cast to D0.o and p2 to a Number. When bits 0 and 1 of p2 equal 2 and
 * composer.B() returns true, composer.O() runs instead of any content.
 */
package app.obderex

import p1.j_2

class LogoAndActionsContent(
    val onAction: () -> Unit,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as D0.o
                // Example: p2 = 2 with B() true takes the O() path, while p2 = 3 or 0 always
                // renders, whatever B() returns.
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    headers.Headers.Header(onAction, composer, 0)
                }
                return Unit
            }

            1 -> {
                val composer = p1 as D0.o
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val modifierCompanion = Q0.m_2.a
                    val fullWidth = androidx.compose.foundation.layout.c.g(modifierCompanion, 1.0f)
                    val padding = 20f
                    val boxModifier = androidx.compose.foundation.layout.a_2.o(fullWidth, 0.0f, padding, padding, 0.0f, 9)
                    val measurePolicy = o0.p_2.e(Q0.b_2.a, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Q0.a_2.d(composer, boxModifier)
                    val factory = j_2.b
                    // Emit the box layout node
                    composer.Y()
                    // composer.O is read as a property here and decides between l(factory) and
                    // h0(); the calls from Y() to the final p(true) then set measurePolicy,
                    // localMap, the key hash and the materialized modifier, in that order, before
                    // the children.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, measurePolicy, j_2.g)
                    D0.d_2.Y(composer, localMap, j_2.f)
                    val setKeyHash = j_2.i
                    // The key hash is written only when composer.O is true or composer.K() differs
                    // from the value read earlier from composer.P.
                    if (composer.O || composer.K() != compositeKeyHash) {
                        g3.u_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, materialized, j_2.d)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The logo and the action button are both placed with boxScope.a: the logo
                    // with Q0.b_2.e and 26f as its second float argument, the button with
                    // Q0.b_2.c.
                    val logoModifier = androidx.compose.foundation.layout.a_2.o(
                        boxScope.a(modifierCompanion, Q0.b_2.e), 0.0f, 26f, 0.0f, 0.0f,
                        13
                    )
                    X.e_2.g(
                        com.bumptech.glide.c.L(2131231171, composer, 0), "Pagefern logo", logoModifier, null, null, 0.0f,
                        null, composer, 48, 120
                    )
                    val actionModifier = boxScope.a(modifierCompanion, Q0.b_2.c)
                    composer.U(1941080862)
                    val action = onAction
                    val actionChanged = composer.f(action)
                    var remembered = composer.K()
                    // A new ScreenCallback wraps onAction when composer.f reports a change or K()
                    // returns D0.k_2.a, and it is then stored with e0.
                    if (actionChanged || remembered === D0.k_2.a) {
                        remembered = actions.ScreenCallback(action, 3)
                        composer.e0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    B0.B1_2.a(onClick, actionModifier, false, null, actions.IconContents.buttonIcon, composer, 24576, 12)
                    // p(true) ends the sequence begun with Y(), after both children; the p(false)
                    // above ends the U(1941080862) pairing.
                    composer.p(true)
                }
                return Unit
            }

            2 -> {
                val composer = p1 as D0.o
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    android.support.v4.media.session.b_2.k(onAction, composer, 0)
                }
                return Unit
            }

            3 -> {
                val composer = p1 as D0.o
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val label = common.ButtonLabels.primary
                    B0.M0_2.o(onAction, null, false, null, label, composer, 805306368, 510)
                }
                return Unit
            }

            else -> {
                val composer = p1 as D0.o
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val label = common.ButtonLabels.secondary
                    B0.M0_2.o(onAction, null, false, null, label, composer, 805306368, 510)
                }
                return Unit
            }
        }
    }
}
