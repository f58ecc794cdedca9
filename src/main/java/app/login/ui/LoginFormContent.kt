/*
 * Lays out the login area when invoked with a composer and a change mask. It builds a full-width
 * column padded from z6.g_2.a, and isLoggedIn picks one of two branches to fill it. The signed-in
 * branch shows the user's e-mail and a button that calls onSignOut. The other shows a formatted
 * prompt and a full-width button whose click wrapper around onSignInClick is kept in the composer
 * between calls. Both buttons receive signInEnabled.
 */
package app.login.ui

import com.dorbelia.core.models.User

// Column with either the signed-in e-mail and a sign-out button, or the sign-in prompt and its button.
class LoginFormContent(
    val isLoggedIn: Boolean,
    val user: User?,
    val onSignOut: () -> Unit,
    val signInEnabled: Boolean,
    val onSignInClick: () -> Unit,
) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as D0.o
        // The column is skipped only when the low two bits of changedArg equal 2 and composer.B()
        // returns true; for example, changedArg 6 gives 6 & 3 = 2, while 1 or 3 always rebuilds.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val horizontalAlignment = Q0.b_2.g0
            val modifier = Q0.m_2.a
            val fillWidth = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
            val spacing = z6.g_2.a
            val vertical = spacing.b
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(fillWidth, vertical, spacing.a, vertical, spacing.c)
            val measurePolicy = o0.u_2.a(o0.k_2.c, horizontalAlignment, composer, 48)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = Q0.a_2.d(composer, paddedModifier)
            val factory = p1.j_2.b
            // Y() opens the node that the final p(true) closes; composer.O decides whether it is
            // created from factory through l or h0() is called, and the setters below run either
            // way.
            composer.Y()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, measurePolicy, p1.j_2.g)
            D0.d_2.Y(composer, localMap, p1.j_2.f)
            val setKeyHash = p1.j_2.i
            // The key hash setter runs only when composer.O is true or composer.K() reads a value
            // other than compositeKeyHash.
            if (composer.O || composer.K() != compositeKeyHash) {
                g3.u_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            D0.d_2.Y(composer, materialized, p1.j_2.d)
            if (isLoggedIn) {
                composer.U(-172968454)
                // isLoggedIn must only be true with a non-null user, otherwise the !! throws
                // NullPointerException before the e-mail text is emitted.
                val email = user!!.getEmail()
                val style = (composer.k(B0.H4_2.b) as B0.G4_2).h
                B0.F4_2.b(
                    email, null, (composer.k(B0.x0_2.a) as B0.v0_2).g(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530
                )
                o0.e_2.b(composer, androidx.compose.foundation.layout.c.l(modifier, vertical))
                yc.a_2.c(
                    com.bumptech.glide.d_2.w0(2131952201, composer),
                    null,
                    0L,
                    null,
                    false,
                    null,
                    2131231257,
                    onSignOut,
                    signInEnabled,
                    false,
                    null,
                    null,
                    false,
                    false,
                    false,
                    composer,
                    0,
                    0,
                    32318
                )
                composer.p(false)
            } else {
                composer.U(-172399914)
                // Both format arguments are the same looked-up string, so the prompt repeats that
                // one text wherever the format uses its arguments.
                val prompt = com.bumptech.glide.d_2.x0(
                    2131953220,
                    arrayOf<Any>(
                        com.bumptech.glide.d_2.w0(2131951660, composer),
                        com.bumptech.glide.d_2.w0(2131951660, composer)
                    ), composer
                )
                val style = (composer.k(B0.H4_2.b) as B0.G4_2).h
                B0.F4_2.b(
                    prompt, null, (composer.k(B0.x0_2.a) as B0.v0_2).g(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530
                )
                val buttonModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c.g(modifier, 1.0f),
                    0.0f,
                    spacing.b,
                    0.0f,
                    0.0f,
                    13
                )
                val buttonLabel = com.bumptech.glide.d_2.w0(2131952297, composer)
                // The click wrapper is rebuilt only when composer.f reports onClick as changed or
                // the slot read through K() still holds D0.k_2.a; otherwise the stored one is
                // reused, and e0 stores any new one.
                composer.U(-421177951)
                val onClick = onSignInClick
                val changed = composer.f(onClick)
                var remembered = composer.K()
                if (changed || remembered == D0.k_2.a) {
                    remembered = d6.e_2(onClick, 18)
                    composer.e0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val clickAction = remembered as () -> Unit
                composer.p(false)
                yc.a_2.a(
                    buttonLabel,
                    buttonModifier,
                    null,
                    0L,
                    null,
                    false,
                    null,
                    null,
                    clickAction,
                    signInEnabled,
                    false,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    composer,
                    48,
                    0,
                    261372
                )
                // Each U call in either branch is paired with a p(false) before the branch ends,
                // leaving the node opened by Y() for the closing p(true).
                composer.p(false)
            }
            composer.p(true)
        }
        return Unit
    }
}
