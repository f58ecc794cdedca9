/*
 * Renders one of four login label rows, with invoke switching on kind. Kind 0 emits a painter with
 * a 44-unit modifier and padding, an element sized from spacing.c, and a resource string. Kinds 1
 * and 2 emit their own painter, the same spacing element and the literal text Feide or Skolon.
 * Every other kind emits a resource string alone. Each branch lays out its row with identical
 * setup steps on the composer and closes it with p(true).
 */
package app.login.ui

// Row content of a login button label; kind picks which label is shown.
class LoginLabelContent(val kind: Int) : (Boolean, Any?, Any?) -> Any? {
    /**
     * One shared instance per kind from 0 to 3; since output depends only on kind, these cover
     * every distinct label.
     */
    companion object {
        val ICON_SLOT = LoginLabelContent(0)
        val FEIDE_SLOT = LoginLabelContent(1)
        val SKOLON_SLOT = LoginLabelContent(2)
        val TEXT_SLOT = LoginLabelContent(3)
    }

    override fun invoke(selected: Boolean, composerArg: Any?, changedArg: Any?): Any? {
        // Any kind other than 0, 1 or 2, such as 3, 7 or -1, falls to the else branch and gives
        // the same output as TEXT_SLOT.
        when (kind) {
            0 -> {
                val composer = composerArg as D0.o
                // The row is skipped only when changedArg masked with 0x11 equals 16 and
                // composer.B() returns true: 16 or 18 give 16, while 17 or 0 always rebuild.
                if (((changedArg as Number).toInt() and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val verticalAlignment = Q0.b_2.d0
                    val modifier = Q0.m_2.a
                    // The row measure policy comes from o0.k_2.a and the vertical alignment
                    // Q0.b_2.d0, and every branch computes it in the same way.
                    val measurePolicy = o0.l0_2.b(o0.k_2.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Q0.a_2.d(composer, modifier)
                    val factory = p1.j_2.b
                    // Y() opens the row node that p(true) closes; composer.O decides whether the
                    // node is built from factory with l or h0() is called, and the setters below
                    // run either way.
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, measurePolicy, p1.j_2.g)
                    D0.d_2.Y(composer, localMap, p1.j_2.f)
                    val setKeyHash = p1.j_2.i
                    // The key hash is written only when composer.O is true or composer.K() reads a
                    // value other than compositeKeyHash.
                    if (composer.O || composer.K() != compositeKeyHash) {
                        g3.u_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    // The materialized modifier is set last, after the measure policy, the locals
                    // and the key hash, in the same order in all four branches.
                    D0.d_2.Y(composer, materialized, p1.j_2.d)
                    val painter = com.bumptech.glide.c.L(2131231170, composer, 0)
                    // Only kind 0 constrains its painter: the modifier built with c.l from 44.0f
                    // is padded by spacing.a before it is passed to X.e_2.g.
                    val iconModifier = androidx.compose.foundation.layout.c.l(modifier, 44.0f)
                    val spacing = z6.g_2.a
                    X.e_2.g(
                        painter,
                        null,
                        androidx.compose.foundation.layout.a_2.k(iconModifier, spacing.a),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        432,
                        120
                    )
                    // The element between the painter and the label is built from spacing.c, the
                    // same value that kinds 1 and 2 read directly from z6.g_2.a.c.
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.v(modifier, spacing.c))
                    // The label for kind 0 comes from a string resource, unlike the fixed texts of
                    // kinds 1 and 2.
                    val label = com.bumptech.glide.d_2.w0(2131951660, composer)
                    val style = (composer.k(B0.H4_2.b) as B0.G4_2).h
                    B0.F4_2.b(
                        label, null, (composer.k(B0.x0_2.a) as B0.v0_2).g(), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530
                    )
                    composer.p(true)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as D0.o
                if (((changedArg as Number).toInt() and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val verticalAlignment = Q0.b_2.d0
                    val modifier = Q0.m_2.a
                    val measurePolicy = o0.l0_2.b(o0.k_2.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Q0.a_2.d(composer, modifier)
                    val factory = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, measurePolicy, p1.j_2.g)
                    D0.d_2.Y(composer, localMap, p1.j_2.f)
                    val setKeyHash = p1.j_2.i
                    if (composer.O || composer.K() != compositeKeyHash) {
                        g3.u_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, materialized, p1.j_2.d)
                    // Kind 1 passes its painter with no modifier, so, unlike kind 0, no size or
                    // padding is applied through that argument.
                    X.e_2.g(
                        com.bumptech.glide.c.L(2131231104, composer, 0),
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        48,
                        124
                    )
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.v(modifier, z6.g_2.a.c))
                    val style = (composer.k(B0.H4_2.b) as B0.G4_2).h
                    // Feide is a literal rather than a resource string, so it is the same in every
                    // locale.
                    B0.F4_2.b(
                        "Feide", null, (composer.k(B0.x0_2.a) as B0.v0_2).g(), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530
                    )
                    composer.p(true)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as D0.o
                if (((changedArg as Number).toInt() and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val verticalAlignment = Q0.b_2.d0
                    val modifier = Q0.m_2.a
                    val measurePolicy = o0.l0_2.b(o0.k_2.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Q0.a_2.d(composer, modifier)
                    val factory = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, measurePolicy, p1.j_2.g)
                    D0.d_2.Y(composer, localMap, p1.j_2.f)
                    val setKeyHash = p1.j_2.i
                    if (composer.O || composer.K() != compositeKeyHash) {
                        g3.u_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, materialized, p1.j_2.d)
                    // The layout is the same as kind 1, with a different painter resource and the
                    // literal text Skolon.
                    X.e_2.g(
                        com.bumptech.glide.c.L(2131231217, composer, 0),
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        48,
                        124
                    )
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.v(modifier, z6.g_2.a.c))
                    val style = (composer.k(B0.H4_2.b) as B0.G4_2).h
                    B0.F4_2.b(
                        "Skolon", null, (composer.k(B0.x0_2.a) as B0.v0_2).g(), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530
                    )
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as D0.o
                if (((changedArg as Number).toInt() and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val verticalAlignment = Q0.b_2.d0
                    val modifier = Q0.m_2.a
                    val measurePolicy = o0.l0_2.b(o0.k_2.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Q0.a_2.d(composer, modifier)
                    val factory = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, measurePolicy, p1.j_2.g)
                    D0.d_2.Y(composer, localMap, p1.j_2.f)
                    val setKeyHash = p1.j_2.i
                    if (composer.O || composer.K() != compositeKeyHash) {
                        g3.u_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, materialized, p1.j_2.d)
                    // The fallback branch has no painter and no spacing element, so the row holds
                    // only this resource string.
                    val label = com.bumptech.glide.d_2.w0(2131953288, composer)
                    val style = (composer.k(B0.H4_2.b) as B0.G4_2).h
                    B0.F4_2.b(
                        label, null, (composer.k(B0.x0_2.a) as B0.v0_2).g(), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530
                    )
                    // Closes the row opened by Y() in this branch; every branch returns Unit
                    // whether it built the row or skipped it.
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
