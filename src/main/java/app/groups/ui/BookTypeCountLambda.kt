/*
 * Draws three BookTypeCountRow entries, one each for the audiobook, EvmeRia and e-book counts,
 * each with a 4f bottom gap. Only when totalCount is above zero does it also add a nested row and
 * column holding a small text label for the total. ContentSectionLambda creates instances and
 * passes them through L0.f_2.c as the body of a K4.a_2.m call, so invoke receives a composer and a
 * changed-flags value. Each nested node follows the same sequence: compute a policy, key hash,
 * locals and modifier; call composer.Y; call composer.l when composer.O is set, otherwise
 * composer.h0; write the four values; finally close the node with composer.p(true).
 */
package app.groups.ui

import B0.F4_2
import app.ui.BookTypeCountRow
import app.ui.theme.Spacing
import com.dorbelia.core.models.BookType

/**
 * Shows the audiobook, paper book and e-book counts, followed by a total count label when there is at least one book.
 */
class BookTypeCountLambda(
    val audiobookCount: Int,
    val evmeRiaCount: Int,
    val ebookCount: Int,
    val totalCount: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as D0.o
        // When the two low bits of changedArg equal 2 and composer.B() returns true, only
        // composer.O() runs, and no rows or label are emitted during this call.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val modifier = Q0.m_2.a
            val dimens = Spacing.DEFAULT
            val bottomPadding = 4f
            // The first row passes dimens.padding where the two rows below pass 0f, and its last
            // modifier argument is 5 rather than 7; otherwise all three rows are built
            // identically.
            BookTypeCountRow(
                androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, dimens.padding, 0.0f, bottomPadding, 5),
                BookType.Audiobook,
                audiobookCount,
                composer,
                54
            )
            BookTypeCountRow(
                androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7),
                BookType.EvmeRia,
                evmeRiaCount,
                composer,
                54
            )
            BookTypeCountRow(
                androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7),
                BookType.Ebook,
                ebookCount,
                composer,
                54
            )
            val total = totalCount
            // A total of 0 or less skips the whole label block, so an empty group shows only the
            // three count rows.
            if (total > 0) {
                val rowPolicy = o0.l0_2.b(o0.k_2.e, Q0.b_2.c0, composer, 6)
                val rowKeyHash = composer.P
                val rowLocals = composer.m()
                val rowModifier = Q0.a_2.d(composer, modifier)
                val nodeFactory = p1.j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = p1.j_2.g
                D0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                val setLocals = p1.j_2.f
                D0.d_2.Y(composer, rowLocals, setLocals)
                val setKeyHash = p1.j_2.i
                // The key hash is written only when the node was created in this pass or when
                // composer.K() returns something other than rowKeyHash; the column below repeats
                // the same check with its own hash.
                if (composer.O || composer.K() != rowKeyHash) {
                    g3.u_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = p1.j_2.d
                D0.d_2.Y(composer, rowModifier, setModifier)
                // The inner column passes padding in three of the four positions and 0f in the
                // second, so its label is inset from the row it sits in.
                val padding = dimens.padding
                val paddedModifier =
                    androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, padding, padding, 2)
                val columnPolicy = o0.u_2.a(o0.k_2.c, Q0.b_2.f0, composer, 0)
                val columnKeyHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = Q0.a_2.d(composer, paddedModifier)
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
                D0.d_2.Y(composer, columnModifier, setModifier)
                // Singular or plural label depending on the total.
                val label = com.bumptech.glide.d_2.x0(
                    if (total == 1) 2131953852 else 2131953853,
                    arrayOf<Any>(total),
                    composer
                )
                val color = (composer.k(B0.x0_2.a) as B0.v0_2).f()
                val fontSize = X.e_2.P(12)
                val fontWeight = D1.z_2.f
                F4_2.b(
                    label,
                    null,
                    color,
                    fontSize,
                    D1.v_2(1),
                    fontWeight,
                    null,
                    0L,
                    null,
                    J1.i_2(5),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    0,
                    130498
                )
                // There are two closing calls, one for the inner column and one for the outer row,
                // matching the two composer.Y calls in this block; dropping either would leave the
                // nesting unbalanced for the caller.
                composer.p(true)
                composer.p(true)
            }
        }
        return Unit
    }
}
