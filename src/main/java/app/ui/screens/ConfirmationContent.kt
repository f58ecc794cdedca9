/*
 * Renders two pieces of a confirmation screen from one two-argument function object, chosen by id.
 * Id 0 draws a primary button that runs lambda, a 16f gap whose modifier depends on enabled, and a
 * secondary button that runs onConfirm. Any other id draws a full-width box holding a B0.B1_2.a
 * control with CloseIconContent and a column with an X.e_2.g call, two texts and
 * DialogActions.ActionRow. Each callback handed to a button or the close control is wrapped in a
 * DelegatingAction that is kept until composer.f returns true for that callback.
 */
package app.ui.screens

import app.main.DelegatingAction
import app.ui.dialog.DialogActions
import app.ui.state.ActionButtons as MenuItems

/**
 * Composable content of the confirmation screen.
 * [id] selects the part: 0 = action rows, otherwise the full-width confirmation layout.
 */
class ConfirmationContent(
    val lambda: () -> Unit,
    val onConfirm: () -> Unit,
    val enabled: Boolean,
    val id: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Each branch casts composerArg to D0.o and changedArg to Number, so other types throw
     * ClassCastException; both branches return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Only 0 is tested, so every other id, negative ones included, gives the full layout.
        when (id) {
            0 -> {
                val composer = composerArg as D0.o
                // Nothing is drawn only when the low two bits of changedArg equal 2 and
                // composer.B() returns true. For example, 2, 6 and 10 pass the bit test, while 3,
                // 5 and 7 never do.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val title = com.bumptech.glide.d_2.w0(2131952775, composer)
                    val icon: Int? = 2131231118
                    composer.U(608762164)
                    val firstAction = lambda
                    val firstChanged = composer.f(firstAction)
                    var onClick = composer.K()
                    val empty = D0.k_2.a
                    // A new DelegatingAction around lambda is passed to composer.e0 only when
                    // composer.f(firstAction) returns true or composer.K() returns the same object
                    // as empty; otherwise the earlier object is used as onClick.
                    if (firstChanged || onClick === empty) {
                        onClick = DelegatingAction(firstAction, 19)
                        composer.e0(onClick)
                    }
                    composer.p(false)
                    MenuItems.PrimaryButton(
                        title, null, null, 0L, null, false, null, icon, onClick as () -> Unit, false, false, null,
                        null, null, false, false, false, null, composer, 0, 0, 261758
                    )
                    val companion = Q0.m_2.a
                    // Both paths give 16f, but enabled switches between the c.v and c.i modifier
                    // builders, each under its own U key.
                    if (enabled) {
                        composer.U(1691807068)
                        o0.e_2.b(composer, androidx.compose.foundation.layout.c.v(companion, 16f))
                        composer.p(false)
                    } else {
                        composer.U(1691876539)
                        o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(companion, 16f))
                        composer.p(false)
                    }
                    val confirmText = com.bumptech.glide.d_2.w0(2131952845, composer)
                    val confirmColor = (composer.k(B0.x0_2.a) as B0.v0_2).f()
                    composer.U(608773301)
                    val confirmAction = onConfirm
                    val confirmChanged = composer.f(confirmAction)
                    var onConfirmClick = composer.K()
                    // onConfirm has its own check, separate from lambda's, so a change to one
                    // callback rebuilds only its own wrapper.
                    if (confirmChanged || onConfirmClick === empty) {
                        onConfirmClick = DelegatingAction(confirmAction, 20)
                        composer.e0(onConfirmClick)
                    }
                    composer.p(false)
                    MenuItems.SecondaryButton(
                        confirmText, null, confirmColor, null, false, null, null, onConfirmClick as () -> Unit,
                        false, false, null, null, false, false, false, composer, 0, 0, 32634
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerArg as D0.o
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val companion = Q0.m_2.a
                    val fillWidth = androidx.compose.foundation.layout.c.g(companion, 1.0f)
                    val boxPolicy = o0.p_2.e(Q0.b_2.a, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Q0.a_2.d(composer, fillWidth)
                    val nodeConstructor = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = p1.j_2.g
                    D0.d_2.Y(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = p1.j_2.f
                    D0.d_2.Y(composer, localMap, setLocalMap)
                    val setKeyHash = p1.j_2.i
                    if (composer.O || composer.K() != keyHash) {
                        g3.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = p1.j_2.d
                    D0.d_2.Y(composer, materialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The close control and the content column sit in the same full-width box,
                    // placed by boxScope.a with Q0.b_2.c and Q0.b_2.b respectively.
                    val topEnd = boxScope.a(companion, Q0.b_2.c)
                    // outerSpacing and innerSpacing feed both closeModifier and contentModifier,
                    // so changing either value moves the close control and the content together.
                    val outerSpacing = 40f
                    val innerSpacing = 20f
                    val closeModifier = androidx.compose.foundation.layout.a_2.o(topEnd, 0.0f, outerSpacing, innerSpacing, 0.0f, 9)
                    composer.U(-1030080305)
                    // dismissAction is the same lambda that id 0 attaches to its primary button.
                    // Here it drives the close control and is also passed to ActionRow.
                    val dismissAction = lambda
                    val dismissChanged = composer.f(dismissAction)
                    var onClose = composer.K()
                    if (dismissChanged || onClose === D0.k_2.a) {
                        onClose = DelegatingAction(dismissAction, 21)
                        composer.e0(onClose)
                    }
                    composer.p(false)
                    B0.B1_2.a(onClose as () -> Unit, closeModifier, false, null, app.ui.theme.CloseIconContent, composer, 24576, 12)
                    val contentModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c.e(boxScope.a(companion, Q0.b_2.b), 1.0f),
                        innerSpacing, outerSpacing
                    )
                    val horizontalAlignment = Q0.b_2.g0
                    val columnPolicy = o0.u_2.a(o0.k_2.e, horizontalAlignment, composer, 54)
                    val columnKeyHash = composer.P
                    val columnLocalMap = composer.m()
                    val columnModifier = Q0.a_2.d(composer, contentModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    D0.d_2.Y(composer, columnLocalMap, setLocalMap)
                    if (composer.O || composer.K() != columnKeyHash) {
                        g3.u_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, columnModifier, setModifier)
                    X.e_2.g(com.bumptech.glide.c.L(2131231248, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124)
                    val title = H.z_2.C(companion, 16f, composer, 2131952405, composer)
                    val typography = B0.H4_2.b
                    B0.F4_2.b(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(typography) as B0.G4_2).b, composer, 0, 0, 65534
                    )
                    B0.F4_2.b(
                        H.z_2.C(companion, 8f, composer, 2131952406, composer), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, (composer.k(typography) as B0.G4_2).h, composer, 0, 0, 65534
                    )
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(companion, 24f))
                    val enabled = this.enabled
                    // ActionRow gets this.onConfirm, dismissAction and enabled directly, not the
                    // DelegatingAction held for the close control.
                    DialogActions.ActionRow(0, composer, this.onConfirm, dismissAction, enabled)
                    // Closes the inner column and then the outer box, innermost first.
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
