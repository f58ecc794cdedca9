/*
 * Draws an action-button panel, and [kind] picks which of two bodies runs. Kind 0 lays out a
 * full-width column holding a text and an inner column with two buttons. Each button's click
 * handler is kept through composer.K() and composer.e0, and it is rebuilt only when the inputs it
 * captures report a change. Any other kind builds a new kind-0 instance from the same fields and
 * passes it to B0.M0_2.m through L0.f_2.c, so the outer body drives the inner one. Both buttons
 * read enabledState and are enabled only while its value is false.
 */
package app.ui.screens

import app.ui.actions.CallbackAction
import app.ui.actions.ScopeStateAction
import app.ui.state.ActionButtons

/**
 * Every field is shared by both bodies, and the outer body copies all of them except kind into the
 * kind-0 instance it creates.
 */
class ActionButtonsLambda(
    val viewModel: Lc.e_2,
    val contentLambda: (Any?, Any?) -> Any?,
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val enabledState: D0.a0_2,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Casts composerArg to D0.o and changedArg to Number, so any other argument types throw
     * ClassCastException before anything is emitted; each path returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as D0.o
                // Nothing changed: skip the whole group.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    // On this path composer.O() is the only call, so no layout, text or buttons
                    // are built.
                    composer.O()
                } else {
                    val modifierCompanion = Q0.m_2.a
                    val fullWidth = androidx.compose.foundation.layout.c.g(modifierCompanion, 1.0f)
                    val spacing = 20f
                    // Pads the full-width modifier with 20f and 30f; spacing is reused below as
                    // the second button's offset, so changing it moves both.
                    val padded = androidx.compose.foundation.layout.a_2.l(fullWidth, spacing, 30f)
                    val arrangement = o0.k_2.c
                    // Outer column node
                    val columnPolicy = o0.u_2.a(arrangement, Q0.b_2.f0, composer, 0)
                    // keyHash is read before composer.Y(); the check below writes it through
                    // setKeyHash when composer.O is true or composer.K() differs from it.
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Q0.a_2.d(composer, padded)
                    val factory = p1.j_2.b
                    composer.Y()
                    // composer.O chooses between composer.l(factory) and composer.h0(), and the
                    // same flag also forces the key-hash write below.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = p1.j_2.g
                    // The measure policy, local map and modifier are each passed to D0.d_2.Y with
                    // their own setter from p1.j_2, and the same setters are reused for the inner
                    // column.
                    D0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = p1.j_2.f
                    D0.d_2.Y(composer, localMap, setLocalMap)
                    val setKeyHash = p1.j_2.i
                    if (composer.O || composer.K() != keyHash) {
                        g3.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = p1.j_2.d
                    D0.d_2.Y(composer, materialized, setModifier)
                    // The first child of the outer column is a text whose string comes from w0
                    // with a resource id; it sits above the inner column.
                    B0.F4_2.b(
                        com.bumptech.glide.d_2.w0(2131952022, composer), null, 0L, 0L, null, null, null, 0L, null,
                        J1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130558
                    )
                    // Inner column node holding both buttons
                    val topPadded = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c.g(modifierCompanion, 1.0f),
                        0.0f,
                        40f,
                        0.0f,
                        0.0f,
                        13
                    )
                    // The inner column uses Q0.b_2.g0 and flag 48, where the outer one used f0 and
                    // 0, and topPadded places it with 40f through a_2.o.
                    val innerColumnPolicy = o0.u_2.a(arrangement, Q0.b_2.g0, composer, 48)
                    val innerKeyHash = composer.P
                    val innerLocalMap = composer.m()
                    val innerMaterialized = Q0.a_2.d(composer, topPadded)
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, innerColumnPolicy, setMeasurePolicy)
                    D0.d_2.Y(composer, innerLocalMap, setLocalMap)
                    if (composer.O || composer.K() != innerKeyHash) {
                        g3.u_2.v(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, innerMaterialized, setModifier)
                    val label = com.bumptech.glide.d_2.w0(2131952025, composer)
                    val state = enabledState
                    // Throws if the state value is not a Boolean; with the value true, enabled is
                    // false, so both buttons stay off while it holds true.
                    val enabled = !(state.value as Boolean)
                    // This composer.U is matched by the composer.p(false) after the cache step, as
                    // the second button's U is; keep each pair together.
                    composer.U(-1175675957)
                    val scope = viewModel
                    val scopeChanged = composer.h(scope)
                    val content = contentLambda
                    // The non-short-circuit or calls h and f on every input each time, even after
                    // one has already reported a change.
                    val contentChanged = scopeChanged or composer.h(content)
                    val primary = onPrimary
                    val changed = contentChanged or composer.f(primary)
                    var remembered = composer.K()
                    val empty = D0.k_2.a
                    // Rebuilds the handler when scope, content or primary reports a change or the
                    // stored object is D0.k_2.a; state is captured but not compared, so a new
                    // enabledState instance alone keeps the old handler.
                    if (changed || remembered === empty) {
                        remembered = ScopeStateAction(scope, state, content, primary)
                        composer.e0(remembered)
                    }
                    // Unchecked cast: whatever composer.K() returned must be a no-argument
                    // function, or the button's click will fail.
                    val callback = remembered as () -> Unit
                    composer.p(false)
                    // This SecondaryButton call gets the handler that wraps onPrimary, so the
                    // primary action is wired to the button drawn by SecondaryButton.
                    ActionButtons.SecondaryButton(
                        label,
                        null,
                        0L,
                        null,
                        false,
                        null,
                        null,
                        callback,
                        enabled,
                        false,
                        null,
                        null,
                        false,
                        false,
                        false,
                        composer,
                        805306368,
                        0,
                        31870
                    )
                    // The second button's modifier is built on the bare modifierCompanion, without
                    // the c.g call used elsewhere, and gets spacing (20f) through a_2.o.
                    val secondaryModifier = androidx.compose.foundation.layout.a_2.o(
                        modifierCompanion,
                        0.0f,
                        spacing,
                        0.0f,
                        0.0f,
                        13
                    )
                    val color = (composer.k(B0.x0_2.a) as B0.v0_2).f()
                    val secondaryLabel = com.bumptech.glide.d_2.w0(2131952023, composer)
                    val secondaryEnabled = !(state.value as Boolean)
                    composer.U(-1175644966)
                    val secondary = onSecondary
                    val secondaryChanged = composer.f(secondary)
                    var rememberedSecondary = composer.K()
                    // Only onSecondary is compared here, so CallbackAction(secondary, 10) is
                    // reused until that lambda reports a change.
                    if (secondaryChanged || rememberedSecondary === empty) {
                        rememberedSecondary = CallbackAction(secondary, 10)
                        composer.e0(rememberedSecondary)
                    }
                    val callback2 = rememberedSecondary as () -> Unit
                    composer.p(false)
                    // PrimaryButton receives the handler wrapping onSecondary, which is the
                    // reverse of what the call names suggest.
                    ActionButtons.PrimaryButton(
                        secondaryLabel,
                        secondaryModifier,
                        null,
                        color,
                        null,
                        false,
                        null,
                        null,
                        callback2,
                        secondaryEnabled,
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
                        261364
                    )
                    // The two p(true) calls match the two composer.Y() calls, closing the inner
                    // column and then the outer one.
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }

            else -> {
                val composer = composerArg as D0.o
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // On each run the container takes background X0.w_2.c_2, a shape read from
                    // composer.k(B0.R2_2.a), and a full-width modifier.
                    val background = X0.w_2.c_2
                    val shape = (composer.k(B0.R2_2.a) as B0.Q2_2).b
                    val modifier = androidx.compose.foundation.layout.c.g(Q0.m_2.a, 1.0f)
                    val scope = viewModel
                    val secondary = onSecondary
                    // Each run builds a new kind-0 ActionButtonsLambda from these fields and wraps
                    // it through L0.f_2.c with key 552124914 as the container's content.
                    val state = enabledState
                    // Full-width container around the kind-0 content.
                    B0.M0_2.m(
                        modifier,
                        shape,
                        background,
                        0L,
                        null,
                        0.0f,
                        L0.f_2.c(
                            552124914,
                            ActionButtonsLambda(scope, contentLambda, onPrimary, secondary, state, 0),
                            composer
                        ),
                        composer,
                        1573254,
                        56
                    )
                }
                return Unit
            }
        }
    }
}
