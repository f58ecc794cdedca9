package app.actions

import app.flow.SignUpFlowFunctions

/**
 * The find-organization page's search: the typed query ([queryState]) becomes the search ([searchState]) and the
 * pagers move on (goToNextStep).
 */
class OrganizationSearchAction(
    private val searchState: D0.a0_2, private val queryState: D0.a0_2, private val scope: Lc.e_2, private val pagerState: s0.d_2,
    private val pageOrderState: D0.X0_2, private val secondPagerState: s0.d_2, private val animationSpec: i0.D0_2,
) : () -> Any? {
    override fun invoke(): Any? {
        searchState.value = queryState.value
        SignUpFlowFunctions.goToNextStep(scope, pagerState, pageOrderState, secondPagerState, animationSpec)
        return Unit
    }
}
