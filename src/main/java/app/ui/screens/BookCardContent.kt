/*
 * Draws one book card inside a box scope: a row with a fixed-size audiobook cover and a badge
 * icon, a text column with the author and the first label, a play icon that calls onPlay, and a
 * progress bar from current over total. The row, the column and the play box are each opened with
 * the same node sequence and followed by composer.p(true) before the next one starts. The setter
 * values read while building the row are reused by the column and the play box. The box scope's
 * width decides how wide the text column may grow.
 */
package app.ui.screens

import app.bookshelf.ui.BookCover
import app.bookshelf.ui.BookProgressBar
import app.ui.common.InvokeLambda
import app.ui.theme.AppFontFamily
import app.ui.theme.Dimens
import com.dorbelia.core.models.BookType

/**
 * All card data and callbacks are fixed at construction, and invoke reads them on every call
 * without keeping mutable state of its own.
 */
class BookCardContent(
    private val current: Long,
    private val total: Long,
    private val title: String,
    private val author: String,
    private val onCoverClick: (Any?) -> Any?,
    private val labels: List<String>,
    private val isFavorite: Boolean,
    private val isDisabled: Boolean,
    private val onPlay: Function0<Unit>,
) : (Any?, Any?, Any?) -> Unit {
    override operator fun invoke(boxScopeParam: Any?, composerParam: Any?, changedParam: Any?) {
        val boxScope = boxScopeParam as o0.t_2
        val composer = composerParam as D0.o
        val changed = (changedParam as Number).toInt()
        // When bits 1 and 2 of changed are clear, composer.f(boxScope) decides whether 4 or 2 is
        // OR-ed in, and the body is skipped only if the value masked with 0x13 equals 18 and
        // composer.B() is true. Example: changed 16 with f false gives 18, so B() decides; changed
        // 0 gives 2, so the card is always built.
        if (((if ((changed and 6) == 0) changed or (if (composer.f(boxScope)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.B()
        ) {
            composer.O()
            return
        }

        val modifier = Q0.m_2.a
        val boxScopeInstance = androidx.compose.foundation.layout.b_2.a

        // Row with the cover and its badge icon
        val rowModifier = boxScopeInstance.a(modifier, Q0.b_2.d)
        val rowPolicy = o0.l0_2.b(o0.k_2.a, Q0.b_2.c0, composer, 0)
        val rowKeyHash = composer.P
        val rowLocals = composer.m()
        val rowMaterialized = Q0.a_2.d(composer, rowModifier)
        val nodeFactory = p1.j_2.b
        // Node sequence shared by all three layouts: composer.Y(), then composer.l(nodeFactory)
        // when composer.O is true, otherwise composer.h0(), then the policy, locals, key-hash and
        // modifier setters in this order.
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
        // The key hash is written only when composer.O is true or the value from composer.K()
        // differs from the hash read before the node was opened.
        if (composer.O || composer.K() != rowKeyHash) {
            g3.u_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = p1.j_2.d
        D0.d_2.Y(composer, rowMaterialized, setModifier)
        // The cover is always drawn as an audiobook, with coverSize 45 passed for both size
        // arguments whatever book this card shows.
        val bookType = BookType.Audiobook
        val shape = (composer.k(B0.R2_2.a) as B0.Q2_2).a
        val coverModifier = androidx.compose.foundation.layout.a_2.o(modifier, Dimens.horizontalPadding, 0.0f, 0.0f, 0.0f, 14)
        val coverSize = 45f
        BookCover(
            coverModifier, title, author, bookType, 0.0f, coverSize, coverSize, shape, onCoverClick, false, 0.0f, null, null,
            false, false, false, composer, 1772550, 0, 65040,
        )
        // The badge uses a fixed drawable id and the same color-scheme value g() that later tints
        // the play icon.
        val badgePainter = com.bumptech.glide.c.L(2131230848, composer, 0)
        val colorSchemeLocal = B0.x0_2.a
        val badgeTint = (composer.k(colorSchemeLocal) as B0.v0_2).g()
        B0.E1_2.a(
            badgePainter,
            null,
            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c.r(modifier, 25f), 0.0f, -5f, 1),
            badgeTint,
            composer,
            432,
            0,
        )
        composer.p(true)

        // Text column, its maximum width depends on the available width
        val columnBase = boxScopeInstance.a(modifier, Q0.b_2.e)
        val maxWidth: Float
        val fraction: Float
        // The thresholds are checked from widest down, so a width of exactly 320 takes 0.4, not
        // 0.33.
        if (boxScope.b().compareTo(380f) >= 0) {
            maxWidth = boxScope.b()
            fraction = 0.5f
        } else if (boxScope.b().compareTo(320f) >= 0) {
            maxWidth = boxScope.b()
            fraction = 0.4f
        } else {
            maxWidth = boxScope.b()
            fraction = 0.33f
        }
        // Example: a width of 400 gives 400 × 0.5 = 200, 350 gives 350 × 0.4 = 140, and 300 gives
        // 300 × 0.33 = 99.
        val columnModifier = androidx.compose.foundation.layout.c.x(columnBase, 0.0f, maxWidth * fraction, 1)
        val horizontalAlignment = Q0.b_2.g0
        val columnPolicy = o0.u_2.a(o0.k_2.c, horizontalAlignment, composer, 48)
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
        val fontFamily = AppFontFamily
        val firstWeight = D1.z_2.Y
        val fontSize = X.e_2.P(12)
        B0.F4_2.b(
            author, null, 0L, fontSize, null, firstWeight, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
            1772544, 3120, 120726,
        )
        // Only the first label is shown, and an empty list falls back to the empty string, so the
        // second text is still emitted.
        val firstLabel = labels.firstOrNull() as String?
        val labelText = firstLabel ?: ""
        val secondWeight = D1.z_2.f
        B0.F4_2.b(
            labelText, null, 0L, X.e_2.P(12), null, secondWeight, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null,
            composer, 1772544, 3120, 120726,
        )
        composer.p(true)

        // Play button box, clickable unless disabled
        val buttonBoxModifier = boxScopeInstance.a(modifier, Q0.b_2.f)
        val boxPolicy = o0.p_2.e(Q0.b_2.a, false)
        val boxKeyHash = composer.P
        val boxLocals = composer.m()
        val boxMaterialized = Q0.a_2.d(composer, buttonBoxModifier)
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
        D0.d_2.Y(composer, boxMaterialized, setModifier)
        // isFavorite only picks which of two drawable ids is painted; the click still goes to
        // onPlay either way.
        val playPainter = com.bumptech.glide.c.L(if (isFavorite) 2131231198 else 2131231201, composer, 0)
        val playTint = (composer.k(colorSchemeLocal) as B0.v0_2).g()
        val playModifier = androidx.compose.foundation.layout.c.v(modifier, 50f)
        // A disabled card still shows the play icon, and only its click is switched off through
        // clickEnabled.
        val clickEnabled = !isDisabled
        val role = A0.m_2.m(0, composer, -1082561508)
        val playAction = onPlay
        val playActionChanged = composer.f(playAction)
        // The click object is rebuilt as InvokeLambda(playAction, 3) and stored with composer.e0
        // only when composer.f(playAction) is true or the slot holds D0.k_2.a; otherwise the
        // stored object from composer.K() is reused.
        var remembered = composer.K()
        if (playActionChanged || remembered == D0.k_2.a) {
            remembered = InvokeLambda(playAction, 3)
            composer.e0(remembered)
        }
        val rememberedClick = remembered as Function0<*>
        composer.p(false)
        B0.E1_2.a(
            playPainter, null, androidx.compose.foundation.a_2.f(playModifier, clickEnabled, null, role, rememberedClick, 2),
            playTint, composer, 48, 0,
        )
        composer.p(true)

        // Progress bar along the bottom edge
        val progress = current.toFloat() / total
        BookProgressBar(
            boxScopeInstance.a(
                androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.l(modifier, 3f), 1.0f),
                Q0.b_2.X,
            ),
            progress,
            null,
            composer,
            0,
            4,
        )
    }
}
