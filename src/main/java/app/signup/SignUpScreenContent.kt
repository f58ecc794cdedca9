/*
 * Draws the sign-up screen's body as a five-argument lambda that takes the composer as its fourth
 * argument and change flags as its fifth. It builds an outer box sized with horizontalPadding,
 * then a column inside it, then an optional step indicator, then a pager call whose page content
 * is a SignUpPageContent carrying the captured state and callbacks. Each node follows the same
 * sequence: read composer.P and composer.m(), call composer.Y(), apply the measure policy, locals,
 * key hash and modifier through D0.d_2.Y, and later close with p(true).
 */
package app.signup

import app.theme.Dimens
import app.ui3.LoginViewState
import com.dorbelia.core.models.TermsConfig

/**
 * Only horizontalPadding, pagerState, pagesState and extraStepsState are read directly; the other
 * stored values go unchanged into SignUpPageContent.
 */
class SignUpScreenContent(
    val horizontalPadding: Float,
    val secondaryPagerState: s0.d_2,
    spacing: Float,
    val pagerState: s0.d_2,
    val pagesState: D0.X0_2,
    val extraStepsState: D0.X0_2,
    val modifier: Q0.p_2,
    val viewModel: LoginViewState,
    val scope: Lc.e_2,
    val animationSpec: i0.D0_2,
    val listener: (Any?) -> Any?,
    val consumer: (Any?) -> Any?,
    val biConsumer: (Any?, Any?) -> Any?,
    val receiver: (Any?) -> Any?,
    val sheetState: B0.P2_2,
    val observedState: D0.X0_2,
    val hostState: B0.h2_2,
    val observer: (Any?) -> Any?,
    val valueHolder: D0.h0_2,
    val provider: W5.f_2,
    val inputState: D0.a0_2,
    val biFunction: (Any?, Any?) -> Any?,
    val choiceState: D0.a0_2,
    val controller: app.ui.core.H0_2,
    val action: () -> Any?,
    val handler: (Any?) -> Any?,
    val toggleState: D0.a0_2,
    val visibilityState: D0.a0_2,
    val derivedState: D0.X0_2,
    val messageState: D0.a0_2,
    val progressState: D0.a0_2,
    val mapper: (Any?, Any?) -> Any?,
    val reducer: (Any?, Any?) -> Any?,
    val focusState: D0.a0_2,
    val expandedState: D0.a0_2,
    val triConsumer: (Any?, Any?, Any?) -> Any?,
    val sink: (Any?) -> Any?,
    val termsConfig: TermsConfig,
    val draftState: D0.a0_2,
    val resultState: D0.a0_2,
    val pendingState: D0.a0_2,
    val dialogState: D0.a0_2,
    val combiner: (Any?, Any?) -> Any?,
    val callback: (Any?) -> Any?,
    val consentState: D0.a0_2,
    val merger: (Any?, Any?) -> Any?,
    val queryState: D0.a0_2,
) : (Any?, Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?, o5: Any?): Any? {
        val composer = o4 as D0.o
        // The mask 0x401 checks two bits, and the layout is skipped only when bit 0x400 is set,
        // bit 0x1 is clear and B() returns true; for example, 1024 or 1030 can skip, but 1025
        // always builds.
        if (((o5 as Number).toInt() and 0x401) == 1024 && composer.B()) {
            composer.O()
        } else {
            val companion = Q0.m_2.a
            val boxModifier = androidx.compose.foundation.layout.c.g(
                androidx.compose.foundation.layout.c.k(
                    androidx.compose.foundation.layout.c.A(companion, null, false, 3),
                    horizontalPadding,
                    0.0f,
                    2,
                ),
                1.0f,
            )
            // Outer box node
            val boxPolicy = o0.p_2.e(Q0.b_2.a, false)
            // The key hash is captured before setup so the later K() comparison can decide whether
            // the key hash setter must run.
            val boxKeyHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = Q0.a_2.d(composer, boxModifier)
            val nodeFactory = p1.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = p1.j_2.g
            // The setters are applied as measure policy, locals, key hash, then modifier; the
            // column repeats this order with the same setter objects.
            D0.d_2.Y(composer, boxPolicy, setMeasurePolicy)
            val setLocals = p1.j_2.f
            D0.d_2.Y(composer, boxLocals, setLocals)
            val setKeyHash = p1.j_2.i
            // The key hash setter runs when composer.O is true or K() differs from the captured
            // hash, and is skipped otherwise.
            if (composer.O || composer.K() != boxKeyHash) {
                g3.u_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = p1.j_2.d
            D0.d_2.Y(composer, boxMaterialized, setModifier)
            // U with this key is followed at once by p(false), with nothing emitted in between.
            composer.U(1178809199)
            composer.p(false)

            // Column node inside the box
            val columnPolicy = o0.u_2.a(o0.k_2.c, Q0.b_2.g0, composer, 48)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            // The column gets the bare companion modifier, so the only padding applied comes from
            // the box modifier.
            val columnMaterialized = Q0.a_2.d(composer, companion)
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

            // Step indicator, only shown for more than two pages
            composer.U(-1507397033)
            val pages = pagesState
            val size = (pages.value as List<*>).size
            val pager = pagerState
            // With 3 pages and extraStepsState at 2, the indicator gets a count of 5. With 2 or
            // fewer pages nothing is drawn, although U and p(false) still run around the check.
            if (size > 2) {
                val indicatorModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c.x(companion, 0.0f, 328, 1),
                    0.0f,
                    Dimens.spacingMedium,
                    0.0f,
                    0.0f,
                    13,
                )
                val pageCount = (pages.value as List<*>).size
                StepIndicator(
                    indicatorModifier,
                    (extraStepsState.value as Number).toInt() + pageCount,
                    pager.j(),
                    8,
                    6,
                    composer,
                    27654,
                )
            }
            composer.p(false)

            // The pager call gets pagerState and a lambda from L0.f_2.c with key 510455016
            // wrapping SignUpPageContent; secondaryPagerState is forwarded right after the pager
            // and horizontalPadding last.
            K4.a_2.i(
                pager, companion, null, null, 0, 0.0f, null, null, false, false, null, null, null,
                L0.f_2.c(
                    510455016,
                    SignUpPageContent(
                        modifier, viewModel, scope, pager, secondaryPagerState, animationSpec, listener,
                        consumer, biConsumer, receiver, sheetState, observedState, hostState, observer,
                        valueHolder, provider, inputState, biFunction, choiceState, controller, action,
                        handler, toggleState, visibilityState, derivedState, messageState, progressState,
                        mapper, reducer, focusState, expandedState, triConsumer, sink, termsConfig,
                        draftState, resultState, pendingState, dialogState, combiner, callback,
                        consentState, merger, queryState, horizontalPadding,
                    ),
                    composer,
                ),
                composer, 100663344, 3072, 7932,
            )
            // One p(true) for each node set up above, the column's first and then the box's, in
            // reverse order of setup.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }
}
