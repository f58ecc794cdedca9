/*
 * Renders sheet content in one of two ways: kind 0 hands every field to InfoSheet, while kind 1
 * builds it inline. The inline form is a box holding a colored row with a spacer, an icon and a
 * title and subtitle column, plus a close button aligned inside the box. Title and subtitle use
 * the given strings when they are non-null and otherwise load the text for titleRes or
 * subtitleRes. The close button's click object wraps onClick and is rebuilt only when onClick
 * changes or its slot is empty.
 */
package app.ui.screens

import app.ui.common.InvokeLambda
import app.ui.components.InfoSheet
import app.ui.theme.CloseIconContent as CloseIcon

class TitleSubtitleContent private constructor(
    private val kind: Int,
    private val onClick: Function0<Unit>,
    private val iconRes: Int,
    private val titleRes: Int,
    private val title: String?,
    private val subtitle: String?,
    private val subtitleRes: Int,
) : (Any?, Any?) -> Unit {

    /**
     * The two public constructors differ only in whether titleRes or title comes third, and that
     * argument order alone picks kind 0 or kind 1.
     */
    constructor(
        onClick: Function0<Unit>,
        iconRes: Int,
        titleRes: Int,
        title: String?,
        subtitle: String?,
        subtitleRes: Int,
    ) : this(0, onClick, iconRes, titleRes, title, subtitle, subtitleRes)

    constructor(
        onClick: Function0<Unit>,
        iconRes: Int,
        title: String?,
        titleRes: Int,
        subtitle: String?,
        subtitleRes: Int,
    ) : this(1, onClick, iconRes, titleRes, title, subtitle, subtitleRes)

    override operator fun invoke(composerParam: Any?, changedParam: Any?) {
        val composer = composerParam as D0.o
        val changed = (changedParam as Number).toInt()
        // Skips building when the low two bits of changed equal 2 and composer.B() is true. For
        // example, changed 6 masks to 2 and depends on B(), while changed 0 masks to 0 and always
        // builds.
        if ((changed and 3) == 2 && composer.B()) {
            composer.O()
            return
        }
        // Kind 0 returns right after InfoSheet, so none of the inline layout below runs for it.
        if (this.kind == 0) {
            InfoSheet(this.onClick, this.iconRes, this.titleRes, this.title, this.subtitle, this.subtitleRes, composer, 0, 0)
            return
        }

        val modifier = Q0.m_2.a

        // Outer box filling the sheet
        val boxPolicy = o0.p_2.e(Q0.b_2.a, false)
        val boxKeyHash = composer.P
        val boxLocals = composer.m()
        val boxMaterialized = Q0.a_2.d(composer, modifier)
        val nodeFactory = p1.j_2.b
        // Opens the outer box with the same node sequence the row and column repeat: composer.Y(),
        // then l or h0 depending on composer.O, then the four setters.
        composer.Y()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.h0()
        }
        val setMeasurePolicy = p1.j_2.g
        D0.d_2.Y(composer, boxPolicy, setMeasurePolicy)
        val setLocals = p1.j_2.f
        D0.d_2.Y(composer, boxLocals, setLocals)
        val setKeyHash = p1.j_2.i
        if (composer.O || composer.K() != boxKeyHash) {
            g3.u_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = p1.j_2.d
        D0.d_2.Y(composer, boxMaterialized, setModifier)

        // Row with icon and texts on a colored background
        val boxScopeInstance = androidx.compose.foundation.layout.b_2.a
        // The row background comes from the color-scheme value h() with shape X0.S_2.a, while the
        // icon and both texts use the fixed contentColor.
        val rowModifier = androidx.compose.foundation.a_2.c(
            boxScopeInstance.a(modifier, Q0.b_2.d),
            (composer.k(B0.x0_2.a) as B0.v0_2).h(),
            X0.S_2.a,
        )
        val rowPolicy = o0.l0_2.b(o0.k_2.a, Q0.b_2.c0, composer, 0)
        val rowKeyHash = composer.P
        val rowLocals = composer.m()
        val rowMaterialized = Q0.a_2.d(composer, rowModifier)
        composer.Y()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.h0()
        }
        D0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
        D0.d_2.Y(composer, rowLocals, setLocals)
        if (composer.O || composer.K() != rowKeyHash) {
            g3.u_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        D0.d_2.Y(composer, rowMaterialized, setModifier)
        // spacing 10 is reused for the spacer width, one of the icon's padding arguments and the
        // column's first padding argument.
        val spacing = 10f
        o0.e_2.b(composer, androidx.compose.foundation.layout.c.v(modifier, spacing))
        val iconPainter = com.bumptech.glide.c.L(this.iconRes, composer, 0)
        val iconModifier = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.layout.c.r(modifier, 70f), 0.0f, spacing, 0.0f, 0.0f, 13,
        )
        val contentColor = X0.w_2.c_2
        B0.E1_2.a(iconPainter, null, iconModifier, contentColor, composer, 3504, 0)

        // Column with title and subtitle
        val endPadding = 20f
        // endPadding 20 also serves as the title's padding argument, so changing it moves both.
        val columnModifier = androidx.compose.foundation.layout.a_2.o(modifier, spacing, 0.0f, endPadding, 0.0f, 10)
        val columnPolicy = o0.u_2.a(o0.k_2.c, Q0.b_2.f0, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = Q0.a_2.d(composer, columnModifier)
        composer.Y()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.h0()
        }
        D0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
        D0.d_2.Y(composer, columnLocals, setLocals)
        if (composer.O || composer.K() != columnKeyHash) {
            g3.u_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        D0.d_2.Y(composer, columnMaterialized, setModifier)
        composer.U(-1188838670)
        // The resource lookup runs only when title is null, inside its own composer.U number
        // matched by the composer.p(false) below; the subtitle repeats this with a different
        // number.
        val titleText = this.title ?: com.bumptech.glide.d_2.w0(this.titleRes, composer)
        composer.p(false)
        val typographyLocal = B0.H4_2.b
        val titleStyle = (composer.k(typographyLocal) as B0.G4_2).e
        B0.F4_2.b(
            titleText, androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, endPadding, 0.0f, 0.0f, 13), contentColor, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 432, 0, 65528,
        )
        composer.U(-1188829384)
        val subtitleText = this.subtitle ?: com.bumptech.glide.d_2.w0(this.subtitleRes, composer)
        composer.p(false)
        val subtitleStyle = (composer.k(typographyLocal) as B0.G4_2).j
        B0.F4_2.b(
            subtitleText, androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 8f, 0.0f, 16f, 5), contentColor, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 432, 0, 65528,
        )
        // These two calls match the column and row openings in that order, and the one after the
        // close button matches the outer box.
        composer.p(true)
        composer.p(true)

        // Close button in the corner, its click handler remembered per onClick
        val closeModifier = boxScopeInstance.a(modifier, Q0.b_2.c)
        composer.U(376120740)
        val closeAction = this.onClick
        val closeActionChanged = composer.f(closeAction)
        var remembered = composer.K()
        // The close handler is rebuilt as InvokeLambda(closeAction, 9) and stored with composer.e0
        // only when composer.f(closeAction) is true or the slot holds D0.k_2.a; otherwise the
        // stored object is reused.
        if (closeActionChanged || remembered == D0.k_2.a) {
            remembered = InvokeLambda(closeAction, 9)
            composer.e0(remembered)
        }
        val rememberedClick = remembered as Function0<*>
        composer.p(false)
        B0.B1_2.a(rememberedClick, closeModifier, false, null, CloseIcon, composer, 24576, 12)
        composer.p(true)
    }
}
