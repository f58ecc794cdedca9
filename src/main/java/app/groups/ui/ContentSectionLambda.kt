/*
 * Builds a column whose first child is a K4.a_2.m call with horizontal padding and a
 * BookTypeCountLambda body. When showHint is true, it adds a bordered, centred hint column
 * containing a clickable box whose row shows a 12-size text. The four counts pass unchanged into
 * BookTypeCountLambda, and onAction is attached only to the hint box. Every node is opened with
 * composer.Y, followed by the same policy, locals, key hash and modifier writes. The group opened
 * by composer.U(-1288395881) around the optional hint is closed with composer.p(false) whether or
 * not the hint was drawn.
 */
package app.groups.ui

import B0.F4_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.ui.theme.AppColors
import app.ui.theme.Spacing

/**
 * Column with the book type counts and, when [showHint] is set, a clickable hint box below them.
 */
class ContentSectionLambda(
    val audiobookCount: Int,
    val evmeRiaCount: Int,
    val ebookCount: Int,
    val totalCount: Int,
    val onAction: () -> Unit,
    val showHint: Boolean,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as D0.o
        // If the low two bits of changedArg are 2 and composer.B() returns true, only composer.O()
        // runs and nothing is emitted.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val modifier = Q0.m_2.a
            val topArrangement = o0.k_2.c
            val startAlignment = Q0.b_2.f0
            val columnPolicy = o0.u_2.a(topArrangement, startAlignment, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = Q0.a_2.d(composer, modifier)
            // The same node factory and setter references serve every node this method may open:
            // the outer column, the hint column, the box and the row.
            val nodeFactory = p1.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = p1.j_2.g
            D0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
            val setLocals = p1.j_2.f
            D0.d_2.Y(composer, columnLocals, setLocals)
            val setKeyHash = p1.j_2.i
            if (composer.O || composer.K() != columnKeyHash) {
                g3.u_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = p1.j_2.d
            D0.d_2.Y(composer, columnModifier, setModifier)
            val dimens = Spacing.DEFAULT
            // The counts block is not drawn inline: each invoke creates a new BookTypeCountLambda
            // and wraps it in L0.f_2.c under a fixed key, and K4.a_2.m receives it together with
            // the horizontally padded modifier.
            K4.a_2.m(
                androidx.compose.foundation.layout.a_2.m(modifier, dimens.horizontalPadding, 0.0f, 2),
                0.0f,
                L0.f_2.c(
                    -595023970,
                    BookTypeCountLambda(audiobookCount, evmeRiaCount, ebookCount, totalCount),
                    composer
                ),
                composer,
                390,
                2
            )
            // The optional hint sits inside its own keyed group, so the group is opened on both
            // branches and the composer.p(false) after the if closes it in either case.
            composer.U(-1288395881)
            // With showHint false, nothing beyond the counts block is emitted.
            if (showHint) {
                val bottomPadded =
                    androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 0.0f, dimens.padding, 7)
                val borderColor = AppColors.hintBorder
                val shape = v0.f_2.a
                val bordered = androidx.compose.foundation.layout.c.k(
                    K4.a_2.q(bottomPadded, 1f, borderColor, shape),
                    25f,
                    0.0f,
                    2
                )
                val centerAlignment = Q0.b_2.g0
                // HorizontalAlignElement with Q0.b_2.g0 is appended to the padded and bordered
                // modifier, while the hint column's own policy keeps the start alignment and uses
                // o0.k_2.e.
                val hintModifier = bordered.a(HorizontalAlignElement(centerAlignment))
                val centerArrangement = o0.k_2.e
                val hintColumnPolicy = o0.u_2.a(centerArrangement, startAlignment, composer, 6)
                val hintKeyHash = composer.P
                val hintLocals = composer.m()
                val hintColumnModifier = Q0.a_2.d(composer, hintModifier)
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                D0.d_2.Y(composer, hintColumnPolicy, setMeasurePolicy)
                D0.d_2.Y(composer, hintLocals, setLocals)
                if (composer.O || composer.K() != hintKeyHash) {
                    g3.u_2.v(hintKeyHash, composer, hintKeyHash, setKeyHash)
                }
                D0.d_2.Y(composer, hintColumnModifier, setModifier)
                // onAction is bound to the box modifier, which also carries
                // AppColors.hintBackground in the same shape as the border. The clickable area is
                // therefore the inner box, not the bordered column around it.
                val clickableModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.a_2.c(modifier, AppColors.hintBackground, shape),
                    false,
                    null,
                    null,
                    onAction,
                    7
                )
                val boxPolicy = o0.p_2.e(Q0.b_2.Y, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = Q0.a_2.d(composer, clickableModifier)
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                D0.d_2.Y(composer, boxPolicy, setMeasurePolicy)
                D0.d_2.Y(composer, boxLocals, setLocals)
                if (composer.O || composer.K() != boxKeyHash) {
                    g3.u_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                D0.d_2.Y(composer, boxModifier, setModifier)
                // The row inside the box gets the fixed values 10f from a_2.m and 2f from a_2.r
                // rather than values taken from Spacing.
                val paddedRow = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.a_2.m(modifier, 10f, 0.0f, 2),
                    2f
                )
                val rowPolicy = o0.l0_2.b(centerArrangement, Q0.b_2.d0, composer, 54)
                val rowKeyHash = composer.P
                val rowLocals = composer.m()
                val rowModifier = Q0.a_2.d(composer, paddedRow)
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
                D0.d_2.Y(composer, rowModifier, setModifier)
                // The hint text comes from a fixed string resource and, unlike the total label in
                // BookTypeCountLambda, takes no format arguments.
                val hint = com.bumptech.glide.d_2.w0(2131952421, composer)
                val fontSize = X.e_2.P(12)
                val color = (composer.k(B0.x0_2.a) as B0.v0_2).f()
                F4_2.b(
                    hint,
                    null,
                    color,
                    fontSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3072,
                    0,
                    131058
                )
                // Closes the row, box and hint column nodes.
                A0.m_2.n(composer, true, true, true)
            }
            // Closes the group opened with composer.U before the showHint check; it sits outside
            // the if so that it runs on both branches.
            composer.p(false)
            // Closes the outer column opened at the start of the else branch.
            composer.p(true)
        }
        return Unit
    }
}
