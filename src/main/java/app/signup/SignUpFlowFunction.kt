/*
 * Wraps one of the sign-up flow's step functions as a no-argument Kotlin function reference, so it
 * can be passed around as a callback. The first constructor stores the step parameters and a
 * variant number, and names the target skipAffiliationSteps or goToNextStep. The second
 * constructor stores back-click state and fixes the variant at 10. invoke dispatches on that
 * variant. The analytics field holds an i0.D0_2 or a D0.a0_2 depending on which constructor ran,
 * so the casts in invoke are valid only while the variant matches the constructor that set it.
 */
package app.signup

import app.flow.SignUpFlowFunctions

// Bound reference to one of the sign-up flow's local functions: variant 1 skips the
// affiliation steps, 0 and 2..9 go to the next step, anything else handles a back click.
class SignUpFlowFunction : kotlin.jvm.internal.FunctionReferenceImpl, () -> Any? {
    val variant: Int
    val scope: Lc.e_2
    val pagerState: s0.d_2
    val selectedState: D0.X0_2
    val nextPagerState: s0.d_2
    val analytics: Any?

    constructor(
        scope: Lc.e_2,
        pagerState: s0.d_2,
        selectedState: D0.X0_2,
        nextPagerState: s0.d_2,
        analytics: i0.D0_2,
        variant: Int,
    ) : super(
        0,
        kotlin.jvm.internal.k_2::class.java,
        if (variant == 1) "skipAffiliationSteps" else "goToNextStep",
        if (variant == 1) {
            "SignUpFlow\$skipAffiliationSteps(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/foundation/pager/PagerState;Landroidx/compose/runtime/State;Landroidx/compose/foundation/pager/PagerState;Landroidx/compose/animation/core/AnimationSpec;)V"
        } else {
            "SignUpFlow\$goToNextStep(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/foundation/pager/PagerState;Landroidx/compose/runtime/State;Landroidx/compose/foundation/pager/PagerState;Landroidx/compose/animation/core/AnimationSpec;)V"
        },
        0,
    ) {
        // invoke reads variant to pick its branch; the reflective name and signature only separate
        // 1 from the rest, so 0 and 2..9 all describe goToNextStep.
        this.variant = variant
        this.scope = scope
        this.pagerState = pagerState
        this.selectedState = selectedState
        this.nextPagerState = nextPagerState
        this.analytics = analytics
    }

    constructor(
        pagerState: s0.d_2,
        scope: Lc.e_2,
        backState: D0.a0_2,
        selectedState: D0.X0_2,
        nextPagerState: s0.d_2,
    ) : super(
        0,
        kotlin.jvm.internal.k_2::class.java,
        "onBackClick",
        "SignUpFlow\$onBackClick(Landroidx/compose/foundation/pager/PagerState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/foundation/pager/PagerState;)Z",
        0,
    ) {
        // Fixed at 10 so invoke always takes the else branch, the only branch that casts analytics
        // to D0.a0_2.
        this.variant = 10
        this.pagerState = pagerState
        this.scope = scope
        // The back state reuses the analytics field, which is why that field is typed Any? rather
        // than i0.D0_2.
        this.analytics = backState
        this.selectedState = selectedState
        this.nextPagerState = nextPagerState
    }

    override fun invoke(): Any? {
        when (variant) {
            1 -> {
                val f = analytics as i0.D0_2
                // Unlike the goToNextStep branch, the step is not called here; a
                // SkipAffiliationSteps built from the pager states, selected state and cast value
                // is handed to Gc.F_2.A with the scope.
                Gc.F_2.A(scope, null, 0, SkipAffiliationSteps(pagerState, selectedState, nextPagerState, f, null), 3)
                return Unit
            }
            0, 2, 3, 4, 5, 6, 7, 8, 9 -> {
                val f = analytics as i0.D0_2
                SignUpFlowFunctions.goToNextStep(scope, pagerState, selectedState, nextPagerState, f)
                return Unit
            }
            else -> {
                val pager = pagerState
                val page = pager.j()
                var handled = false
                if (page == 0) {
                    // On the first page the back click is only consumed when a value is held
                    if ((analytics as D0.a0_2).value != null) {
                        (selectedState.value as () -> Any?).invoke()
                        handled = true
                    }
                } else {
                    // On any page other than 0, the back click is always consumed, and a
                    // GoToPreviousStep built from the pager and nextPagerState is handed to
                    // Gc.F_2.A.
                    Gc.F_2.A(scope, null, 0, GoToPreviousStep(pager, nextPagerState, null), 3)
                    handled = true
                }
                // The Boolean matches the Z return type in the onBackClick signature; for example,
                // page 0 with a null held value returns false, so the click is left unhandled.
                return handled
            }
        }
    }
}
