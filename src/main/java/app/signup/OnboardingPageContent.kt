/*
 * Renders one page of the sign-up pager. The class is a four-argument function taking a
 * PagerScope, a page index, a composer and an Int, so a pager can call a single instance for any
 * page. Each call looks up the page's ProfileField in listState, writes to booleanState whether
 * that field is anything other than FindOrganization, and switches on the field's ordinal to one
 * of thirteen page bodies. Most bodies build small handler objects (PageStepFunction,
 * MessageFunction, StateFlagAction and similar) around the constructor's shared states and scopes,
 * then pass them to a page composable. A handler is rebuilt only when its input checks report a
 * change or the composer returns the D0.k_2.a marker.
 */
package app.signup

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.ui.Modifier
import app.actions.OrganizationSearchAction
import app.affiliation.AffiliationSearch
import app.attrs.AffiliationListPage
import app.attrs.SignUpTermsContent
import app.card.CardResetFunction
import app.compose.ComposerSteps
import app.compose.node.KeyHashSetter
import app.credentials.CredentialsPage
import app.account.ProfileField
import app.ui.ShapeModifiers
import app.ui.callbacks.StateValueSetter
import app.ui.state.LoginStateAction
import app.ui.state.StateFlagAction
import app.ui3.LoginViewState
import app.vector.AccountPage
import app.vector.ComposeInsert
import com.dorbelia.core.models.LibraryCardInputs
import com.dorbelia.core.models.TermsConfig
import kotlin.reflect.KFunction

/**
 * Holds every state, scope and callback that any page needs, and each branch of invoke takes only
 * its own subset. For example, affiliationSearch reaches only page 8 (SearchNavGraph), termsConfig
 * only page 4, onNext, onSelect and onDismiss only page 6, onCardAction only page 9,
 * onInviteAction only page 11, and spacing only page 12. The pager callbacks share pageOrderState,
 * organizationQueryState, sheetVisibleState and cardInputState, so a handler built for one page
 * can change state that another page reads.
 */
class OnboardingPageContent(
    val modifier: Modifier,
    val loginViewState: LoginViewState,
    val coroutineScope: Lc.e_2,
    val scope: s0.d_2,
    val secondaryScope: s0.d_2,
    val analytics: i0.D0_2,
    val onAction: Function1<Any?, Any?>,
    val onNext: Function1<Any?, Any?>,
    val onSelect: Function2<Any?, Any?, Any?>,
    val onDismiss: Function1<Any?, Any?>,
    val strings: B0.P2_2,
    val listState: D0.X0_2,
    val sheetState: B0.h2_2,
    val onCardAction: Function1<Any?, Any?>,
    val sharedState: D0.h0_2,
    val affiliationSearch: AffiliationSearch,
    val affiliationState: D0.a0_2,
    val onInviteAction: Function2<Any?, Any?, Any?>,
    val booleanState: D0.a0_2,
    val inputController: app.ui.core.H0_2,
    val onClose: Function0<Any?>,
    val onOrganizationAction: Function1<Any?, Any?>,
    val organizationSearchState: D0.a0_2,
    val organizationQueryState: D0.a0_2,
    val pageOrderState: D0.X0_2,
    val sheetVisibleState: D0.a0_2,
    val accountState: D0.a0_2,
    val onAccountAction: Function2<Any?, Any?, Any?>,
    val onProfileAction: Function2<Any?, Any?, Any?>,
    val credentialsState: D0.a0_2,
    val confirmationState: D0.a0_2,
    val onCredentialsAction: Function3<Any?, Any?, Any?, Any?>,
    val onTermsAction: Function1<Any?, Any?>,
    val termsConfig: TermsConfig,
    val libraryCardStatus: D0.a0_2,
    val cardVerificationState: D0.a0_2,
    val cardInputState: D0.a0_2,
    val cardSubmitState: D0.a0_2,
    val onRetailCardAction: Function2<Any?, Any?, Any?>,
    val onRetailCardInput: Function1<Any?, Any?>,
    val affiliations: D0.a0_2,
    val onAffiliationSelected: Function2<Any?, Any?, Any?>,
    val connectState: D0.a0_2,
    val spacing: Float
) : Function4<PagerScope, Int, D0.o, Int, Unit> {
    // The page index must be a valid position in listState's current list. The composer is
    // threaded through every handler check and every page call.
    override fun invoke(pagerScope: PagerScope, page: Int, composer: D0.o, changed: Int) {
        // Throws IndexOutOfBoundsException when page is at or beyond the list size, and
        // ClassCastException when listState does not hold a List or the element is not a
        // ProfileField. For example, with a list of three fields, page 2 is the last index that
        // works.
        val pageType = (listState.value as List<*>)[page] as ProfileField
        // Overwritten on every invocation. It becomes false only while the page being rendered is
        // FindOrganization, and any other field sets it back to true.
        booleanState.value = pageType != ProfileField.FindOrganization
        // displayName and email are read once here and go into a fresh LibraryCardInputs in
        // branches 5, 6 and 9.
        val displayName = loginViewState.displayName
        val email = loginViewState.email
        // The dispatch relies on the declaration order of ProfileField, so adding or reordering
        // constants changes which branch handles which field. Any ordinal above 12 falls to the
        // else arm, which throws the result of ComposerSteps.missingBranch. In branches 0 through
        // 11, each composer.U call is later matched by a composer.s() or composer.p(false) in the
        // same branch. Keep that pairing when you add or remove a handler.
        when (pageType.ordinal) {
            0 -> {
                // Branch 0 opens its outer group here. The composer.s() at the end of the branch
                // is its match.
                composer.U(69682376)
                // This node setup is the same in branches 0 to 5 and 7. It builds a measure policy
                // from o0.p_2.e(Q0.b_2.a, false), takes a key hash from D0.d_2.I, takes a local
                // map from the composer and materializes the constructor's modifier with Q0.a_2.d.
                // These values are then applied with D0.d_2.Y in this order: measure policy, local
                // map, key hash, modifier.
                val measurePolicy = o0.p_2.e(Q0.b_2.a, false)
                val keyHash = D0.d_2.I(composer)
                val localMap = composer.x()
                val materialized = Q0.a_2.d(composer, modifier)
                val factory = p1.j_2.a()
                // composer.Y() opens what composer.r() near the end of the branch closes. Between
                // them, composer.A() decides whether factory goes to composer.l or composer.h0()
                // is called instead.
                composer.Y()
                if (composer.A()) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                D0.d_2.Y(composer, measurePolicy, p1.j_2.c())
                D0.d_2.Y(composer, localMap, p1.j_2.e())
                val setKeyHash = p1.j_2.b()
                // The key hash setter runs only when composer.A() is true or composer.K() returns
                // a value different from keyHash. Otherwise nothing is written for it.
                if (composer.A() || composer.K() != keyHash) {
                    KeyHashSetter.set(keyHash, composer, keyHash, setKeyHash)
                }
                D0.d_2.Y(composer, materialized, p1.j_2.d())
                // acceptedTerms is read fresh on each call and passed straight to
                // OrganizationSearchPage, with no check of its own.
                val acceptedTerms = loginViewState.acceptedTerms
                composer.U(1083285050)
                // Kotlin's Boolean or is not short-circuiting, so every composer.h and composer.f
                // call in a check runs on every invocation, in the written order. Switching to ||
                // would skip calls whenever an earlier one returned true.
                val searchScopesChanged = composer.h(coroutineScope) or composer.f(scope)
                val searchChanged = searchScopesChanged or composer.f(secondaryScope) or composer.f(analytics)
                var searchAction = composer.K()
                // Only the two scopes, secondaryScope and analytics are checked.
                // organizationSearchState, organizationQueryState and pageOrderState also go into
                // the constructor but are not checked, so a different instance of one of them does
                // not by itself produce a new OrganizationSearchAction.
                if (searchChanged || searchAction === D0.k_2.a) {
                    searchAction = OrganizationSearchAction(
                        organizationSearchState, organizationQueryState, coroutineScope, scope,
                        pageOrderState, secondaryScope, analytics
                    )
                    composer.e0(searchAction)
                }
                // This cast throws ClassCastException if the value taken from composer.K() is not
                // a Function0. The same holds for every later cast of a handler in this method.
                val onSearch = searchAction as Function0<Any?>
                composer.s()
                composer.U(1083300824)
                val messageChanged = composer.h(coroutineScope) or composer.f(strings)
                var messageFunction = composer.K()
                if (messageChanged || messageFunction === D0.k_2.a) {
                    // MessageFunction's trailing integer is the only argument that varies between
                    // its calls. Across the branches it takes the values 0 to 6, each exactly
                    // once, which keeps one page's message handler separate from another's.
                    messageFunction = MessageFunction(coroutineScope, strings, 0)
                    composer.e0(messageFunction)
                }
                // The value is first cast to KFunction and then to Function1, and both casts must
                // succeed.
                val messageReference = messageFunction as KFunction<*>
                composer.s()
                val onMessage = messageReference as Function1<Any?, Any?>
                composer.U(1083306909)
                var sheetToggle = composer.K()
                // Only the D0.k_2.a marker is checked here. No input flag is tested, so a
                // different sheetVisibleState does not by itself lead to a new StateFlagAction.
                if (sheetToggle === D0.k_2.a) {
                    sheetToggle = StateFlagAction(sheetVisibleState, 18)
                    composer.e0(sheetToggle)
                }
                val onSheetToggle = sheetToggle as Function0<Any?>
                composer.s()
                composer.U(1083318200)
                var querySetter = composer.K()
                if (querySetter === D0.k_2.a) {
                    // Two handlers here wrap organizationQueryState. This setter is a Function1
                    // that receives a value, while the StateFlagAction at 142 is a Function0 that
                    // takes none. Neither depends on any input check.
                    querySetter = StateValueSetter(organizationQueryState, 27)
                    composer.e0(querySetter)
                }
                val onQueryChange = querySetter as Function1<Any?, Any?>
                composer.s()
                composer.U(1083353070)
                var queryToggle = composer.K()
                if (queryToggle === D0.k_2.a) {
                    queryToggle = StateFlagAction(organizationQueryState, 19)
                    composer.e0(queryToggle)
                }
                val onQueryToggle = queryToggle as Function0<Any?>
                composer.s()
                // OrganizationSearchPage gets sharedState, inputController and onClose directly
                // from the constructor, plus the five handlers built above. The trailing integers
                // are passed as written.
                OrganizationSearchPage(
                    sharedState, inputController, acceptedTerms, coroutineScope, onSearch, onClose,
                    onOrganizationAction, onMessage, onSheetToggle, onQueryChange, onQueryToggle,
                    composer, 905969664, 6
                )
                // composer.r() matches the composer.Y() at 86, and composer.s() then matches the
                // branch's opening composer.U. Every wrapped branch ends in the same order.
                composer.r()
                composer.s()
            }
            1 -> {
                // Branch 1 renders AccountPage. It builds its message handler before its step
                // handler, which is the reverse of branches 2 and 3.
                composer.U(-551840817)
                val measurePolicy = o0.p_2.e(Q0.b_2.a, false)
                val keyHash = D0.d_2.I(composer)
                val localMap = composer.x()
                val materialized = Q0.a_2.d(composer, modifier)
                val factory = p1.j_2.a()
                composer.Y()
                if (composer.A()) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                D0.d_2.Y(composer, measurePolicy, p1.j_2.c())
                D0.d_2.Y(composer, localMap, p1.j_2.e())
                val setKeyHash = p1.j_2.b()
                if (composer.A() || composer.K() != keyHash) {
                    KeyHashSetter.set(keyHash, composer, keyHash, setKeyHash)
                }
                D0.d_2.Y(composer, materialized, p1.j_2.d())
                composer.U(1083383672)
                val messageChanged = composer.h(coroutineScope) or composer.f(strings)
                var messageFunction = composer.K()
                if (messageChanged || messageFunction === D0.k_2.a) {
                    messageFunction = MessageFunction(coroutineScope, strings, 3)
                    composer.e0(messageFunction)
                }
                val messageReference = messageFunction as KFunction<*>
                composer.s()
                val onMessage = messageReference as Function1<Any?, Any?>
                composer.U(1083377528)
                // Every PageStepFunction call passes the same five values, coroutineScope, scope,
                // pageOrderState, secondaryScope and analytics, and only the trailing integer
                // differs. Across the method it takes the values 0 to 9, each once. pageOrderState
                // is never part of the input checks.
                val stepScopesChanged = composer.h(coroutineScope) or composer.f(scope)
                val stepChanged = stepScopesChanged or composer.f(secondaryScope) or composer.f(analytics)
                var stepFunction = composer.K()
                if (stepChanged || stepFunction === D0.k_2.a) {
                    stepFunction = PageStepFunction(coroutineScope, scope, pageOrderState, secondaryScope, analytics, 4)
                    composer.e0(stepFunction)
                }
                val stepReference = stepFunction as KFunction<*>
                composer.s()
                val onStep = stepReference as Function0<Any?>
                // accountState, onAccountAction and inputController pass through unchanged,
                // alongside the message handler (selector 3) and the step handler (selector 4).
                AccountPage(accountState, onAccountAction, onMessage, onStep, inputController, composer, 0)
                composer.r()
                composer.s()
            }
            2 -> {
                // Branch 2 renders ProfileDetailsPage, with step selector 6 and message selector
                // 4.
                composer.U(-551816893)
                val measurePolicy = o0.p_2.e(Q0.b_2.a, false)
                val keyHash = D0.d_2.I(composer)
                val localMap = composer.x()
                val materialized = Q0.a_2.d(composer, modifier)
                val factory = p1.j_2.a()
                composer.Y()
                if (composer.A()) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                D0.d_2.Y(composer, measurePolicy, p1.j_2.c())
                D0.d_2.Y(composer, localMap, p1.j_2.e())
                val setKeyHash = p1.j_2.b()
                if (composer.A() || composer.K() != keyHash) {
                    KeyHashSetter.set(keyHash, composer, keyHash, setKeyHash)
                }
                D0.d_2.Y(composer, materialized, p1.j_2.d())
                composer.U(1083399352)
                val stepScopesChanged = composer.h(coroutineScope) or composer.f(scope)
                val stepChanged = stepScopesChanged or composer.f(secondaryScope) or composer.f(analytics)
                var stepFunction = composer.K()
                if (stepChanged || stepFunction === D0.k_2.a) {
                    stepFunction = PageStepFunction(coroutineScope, scope, pageOrderState, secondaryScope, analytics, 6)
                    composer.e0(stepFunction)
                }
                val stepReference = stepFunction as KFunction<*>
                composer.s()
                val onStep = stepReference as Function0<Any?>
                composer.U(1083402264)
                val messageChanged = composer.h(coroutineScope) or composer.f(strings)
                var messageFunction = composer.K()
                if (messageChanged || messageFunction === D0.k_2.a) {
                    messageFunction = MessageFunction(coroutineScope, strings, 4)
                    composer.e0(messageFunction)
                }
                val messageReference = messageFunction as KFunction<*>
                composer.s()
                // ProfileDetailsPage takes its arguments in a different order from the other
                // pages: the leading 0 and the composer come first, followed by onStep, the
                // message handler and onProfileAction.
                ProfileDetailsPage(0, composer, onStep, messageReference as Function1<Any?, Any?>, onProfileAction)
                composer.r()
                composer.s()
            }
            3 -> {
                // Branch 3 renders CredentialsPage, using step selector 7 and message selector 5.
                composer.U(-551798175)
                val measurePolicy = o0.p_2.e(Q0.b_2.a, false)
                val keyHash = D0.d_2.I(composer)
                val localMap = composer.x()
                val materialized = Q0.a_2.d(composer, modifier)
                val factory = p1.j_2.a()
                composer.Y()
                if (composer.A()) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                D0.d_2.Y(composer, measurePolicy, p1.j_2.c())
                D0.d_2.Y(composer, localMap, p1.j_2.e())
                val setKeyHash = p1.j_2.b()
                if (composer.A() || composer.K() != keyHash) {
                    KeyHashSetter.set(keyHash, composer, keyHash, setKeyHash)
                }
                D0.d_2.Y(composer, materialized, p1.j_2.d())
                composer.U(1083423960)
                val stepScopesChanged = composer.h(coroutineScope) or composer.f(scope)
                val stepChanged = stepScopesChanged or composer.f(secondaryScope) or composer.f(analytics)
                var stepFunction = composer.K()
                if (stepChanged || stepFunction === D0.k_2.a) {
                    stepFunction = PageStepFunction(coroutineScope, scope, pageOrderState, secondaryScope, analytics, 7)
                    composer.e0(stepFunction)
                }
                val stepReference = stepFunction as KFunction<*>
                composer.s()
                val onStep = stepReference as Function0<Any?>
                composer.U(1083426872)
                val messageChanged = composer.h(coroutineScope) or composer.f(strings)
                var messageFunction = composer.K()
                if (messageChanged || messageFunction === D0.k_2.a) {
                    messageFunction = MessageFunction(coroutineScope, strings, 5)
                    composer.e0(messageFunction)
                }
                val messageReference = messageFunction as KFunction<*>
                composer.s()
                val onMessage = messageReference as Function1<Any?, Any?>
                // credentialsState and confirmationState go in as given. The trailing 54 is passed
                // unchanged.
                CredentialsPage(credentialsState, confirmationState, onCredentialsAction, onStep, onMessage, composer, 54)
                composer.r()
                composer.s()
            }
            4 -> {
                // Branch 4 renders the terms page. It has no MessageFunction, because
                // SignUpTermsContent receives strings directly.
                composer.U(-551773626)
                val measurePolicy = o0.p_2.e(Q0.b_2.a, false)
                val keyHash = D0.d_2.I(composer)
                val localMap = composer.x()
                val materialized = Q0.a_2.d(composer, modifier)
                val factory = p1.j_2.a()
                composer.Y()
                if (composer.A()) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                D0.d_2.Y(composer, measurePolicy, p1.j_2.c())
                D0.d_2.Y(composer, localMap, p1.j_2.e())
                val setKeyHash = p1.j_2.b()
                if (composer.A() || composer.K() != keyHash) {
                    KeyHashSetter.set(keyHash, composer, keyHash, setKeyHash)
                }
                D0.d_2.Y(composer, materialized, p1.j_2.d())
                composer.U(1083439128)
                val stepScopesChanged = composer.h(coroutineScope) or composer.f(scope)
                val stepChanged = stepScopesChanged or composer.f(secondaryScope) or composer.f(analytics)
                var stepFunction = composer.K()
                if (stepChanged || stepFunction === D0.k_2.a) {
                    stepFunction = PageStepFunction(coroutineScope, scope, pageOrderState, secondaryScope, analytics, 8)
                    composer.e0(stepFunction)
                }
                val stepReference = stepFunction as KFunction<*>
                composer.s()
                // The fifth argument is null, and 0 and 16 are passed as written. termsConfig is
                // used in this branch only.
                SignUpTermsContent(
                    stepReference as Function0<Any?>, coroutineScope, onTermsAction, strings, null, termsConfig,
                    composer, 0, 16
                )
                composer.r()
                composer.s()
            }
            5 -> {
                // Branch 5 builds two step handlers, with selectors 0 and 1, in separate groups.
                // The first goes in as the opening argument of a_2.f and the second as its last
                // handler.
                composer.U(-551589550)
                val measurePolicy = o0.p_2.e(Q0.b_2.a, false)
                val keyHash = D0.d_2.I(composer)
                val localMap = composer.x()
                val materialized = Q0.a_2.d(composer, modifier)
                val factory = p1.j_2.a()
                composer.Y()
                if (composer.A()) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                D0.d_2.Y(composer, measurePolicy, p1.j_2.c())
                D0.d_2.Y(composer, localMap, p1.j_2.e())
                val setKeyHash = p1.j_2.b()
                if (composer.A() || composer.K() != keyHash) {
                    KeyHashSetter.set(keyHash, composer, keyHash, setKeyHash)
                }
                D0.d_2.Y(composer, materialized, p1.j_2.d())
                composer.U(1083622712)
                val stepScopesChanged = composer.h(coroutineScope) or composer.f(scope)
                val stepChanged = stepScopesChanged or composer.f(secondaryScope) or composer.f(analytics)
                var stepFunction = composer.K()
                if (stepChanged || stepFunction === D0.k_2.a) {
                    stepFunction = PageStepFunction(coroutineScope, scope, pageOrderState, secondaryScope, analytics, 0)
                    composer.e0(stepFunction)
                }
                val stepReference = stepFunction as KFunction<*>
                composer.s()
                val onStep = stepReference as Function0<Any?>
                // A new LibraryCardInputs is built on every invocation from the displayName and
                // email read at the top of invoke.
                val inputs = LibraryCardInputs(displayName, email)
                composer.U(1083630100)
                // The input callback is rebuilt when onAction or loginViewState is reported
                // changed. Its trailing 1 separates it from the LoginStateInput built in branch 6
                // with 2.
                val inputChanged = composer.f(onAction) or composer.h(loginViewState)
                var inputCallback = composer.K()
                if (inputChanged || inputCallback === D0.k_2.a) {
                    inputCallback = LoginStateInput(onAction, loginViewState, 1)
                    composer.e0(inputCallback)
                }
                val onInput = inputCallback as Function1<Any?, Any?>
                composer.s()
                composer.U(1083655864)
                val messageChanged = composer.h(coroutineScope) or composer.f(strings)
                var messageFunction = composer.K()
                if (messageChanged || messageFunction === D0.k_2.a) {
                    messageFunction = MessageFunction(coroutineScope, strings, 1)
                    composer.e0(messageFunction)
                }
                val messageReference = messageFunction as KFunction<*>
                composer.s()
                val onMessage = messageReference as Function1<Any?, Any?>
                composer.U(1083658592)
                val nextStepChanged = composer.h(coroutineScope) or composer.f(scope) or
                    composer.f(secondaryScope) or composer.f(analytics)
                var nextStepFunction = composer.K()
                if (nextStepChanged || nextStepFunction === D0.k_2.a) {
                    nextStepFunction = PageStepFunction(coroutineScope, scope, pageOrderState, secondaryScope, analytics, 1)
                    composer.e0(nextStepFunction)
                }
                val nextStepReference = nextStepFunction as KFunction<*>
                composer.s()
                val onNextStep = nextStepReference as Function0<Any?>
                // a_2.f receives both step handlers, the inputs, the input callback, both
                // retail-card callbacks from the constructor and the message handler selected with
                // 1.
                com.google.gson.internal.sql.a_2.f(
                    onStep, inputs, onInput, onRetailCardAction, onRetailCardInput, onMessage, onNextStep,
                    composer, 0, 0
                )
                composer.r()
                composer.s()
            }
            6 -> {
                // Branch 6 has no node wrapper. The constructor's modifier is not used here, and
                // the branch closes with a single composer.s() and no composer.r().
                composer.U(75768544)
                // A null status or any value other than Verifying or Submitting gives isBusy
                // false. For example, Submitting gives true and null gives false.
                val status = libraryCardStatus.value as LibraryCardStatus?
                val isBusy = when (status) {
                    LibraryCardStatus.Verifying, LibraryCardStatus.Submitting -> true
                    else -> false
                }
                val inputs = LibraryCardInputs(displayName, email)
                composer.U(-551731111)
                val stepChanged = composer.h(coroutineScope) or composer.f(scope) or
                    composer.f(secondaryScope) or composer.f(analytics)
                var stepFunction = composer.K()
                if (stepChanged || stepFunction === D0.k_2.a) {
                    stepFunction = PageStepFunction(coroutineScope, scope, pageOrderState, secondaryScope, analytics, 9)
                    composer.e0(stepFunction)
                }
                val stepReference = stepFunction as KFunction<*>
                composer.s()
                val onStep = stepReference as Function0<Any?>
                composer.U(-551723723)
                val inputChanged = composer.f(onAction) or composer.h(loginViewState)
                var inputCallback = composer.K()
                if (inputChanged || inputCallback === D0.k_2.a) {
                    // Same construction as in branch 5, except with selector 2.
                    inputCallback = LoginStateInput(onAction, loginViewState, 2)
                    composer.e0(inputCallback)
                }
                val onInput = inputCallback as Function1<Any?, Any?>
                composer.s()
                composer.U(-551658641)
                val verifyChanged = composer.f(onAction) or composer.h(loginViewState) or composer.h(null)
                var verifyAction = composer.K()
                if (verifyChanged || verifyAction === D0.k_2.a) {
                    // LoginStateAction wraps onAction, loginViewState and cardVerificationState.
                    // cardVerificationState is not among the inputs checked above.
                    verifyAction = LoginStateAction(onAction, loginViewState, cardVerificationState, 7)
                    composer.e0(verifyAction)
                }
                val onVerify = verifyAction as Function0<Any?>
                composer.s()
                composer.U(-551665383)
                val messageChanged = composer.h(coroutineScope) or composer.f(strings)
                var messageFunction = composer.K()
                if (messageChanged || messageFunction === D0.k_2.a) {
                    messageFunction = MessageFunction(coroutineScope, strings, 6)
                    composer.e0(messageFunction)
                }
                val messageReference = messageFunction as KFunction<*>
                composer.s()
                val onMessage = messageReference as Function1<Any?, Any?>
                composer.U(-551693526)
                val cardInputChanged = composer.h(coroutineScope) or composer.f(scope) or
                    composer.f(secondaryScope) or composer.f(analytics)
                var cardInputCallback = composer.K()
                if (cardInputChanged || cardInputCallback === D0.k_2.a) {
                    // CardInputFunction is built here with selector 0 and in branch 9 with
                    // selector 1. The check covers only the two scopes, secondaryScope and
                    // analytics, so cardInputState and pageOrderState are not checked.
                    cardInputCallback = CardInputFunction(
                        cardInputState, coroutineScope, scope, pageOrderState, secondaryScope, analytics, 0
                    )
                    composer.e0(cardInputCallback)
                }
                val onCardInput = cardInputCallback as Function1<Any?, Any?>
                composer.s()
                composer.U(-551635182)
                // The checked inputs here are scope, coroutineScope, secondaryScope, analytics,
                // listState and sheetState. libraryCardStatus and cardSubmitState are passed to
                // the constructor without being checked. Branch 8 builds an identical
                // CardSubmitFunction but runs its checks in a different order.
                val submitScopesChanged = composer.f(scope) or composer.h(coroutineScope)
                val submitChanged = composer.f(secondaryScope) or submitScopesChanged or composer.f(analytics) or
                    composer.f(listState) or composer.h(sheetState)
                var submitAction = composer.K()
                if (submitChanged || submitAction === D0.k_2.a) {
                    val cardSubmit = CardSubmitFunction(
                        coroutineScope, libraryCardStatus, scope, listState, secondaryScope, analytics,
                        cardSubmitState, sheetState
                    )
                    // The new object is passed to composer.e0 before it is assigned, so in either
                    // path submitAction ends up as the object used below.
                    composer.e0(cardSubmit)
                    submitAction = cardSubmit
                }
                val onSubmit = submitAction as Function0<Any?>
                composer.s()
                // onNext, onSelect and onDismiss pass through unchanged from the constructor. The
                // eighth argument is null, and isBusy comes from libraryCardStatus as worked out
                // above.
                com.google.gson.internal.sql.a_2.e(
                    onStep, inputs, onInput, onVerify, onNext, onSelect, onDismiss, null, onMessage, isBusy,
                    onCardInput, onSubmit, composer, 0, 0
                )
                composer.s()
            }
            7 -> {
                // Branch 7 renders AffiliationListPage. Unlike the other wrapped branches, its
                // local map comes from composer.m().
                composer.U(-551471790)
                val measurePolicy = o0.p_2.e(Q0.b_2.a, false)
                val keyHash = D0.d_2.I(composer)
                val localMap = composer.m()
                val materialized = Q0.a_2.d(composer, modifier)
                val factory = p1.j_2.a()
                composer.Y()
                if (composer.A()) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                D0.d_2.Y(composer, measurePolicy, p1.j_2.c())
                D0.d_2.Y(composer, localMap, p1.j_2.e())
                val setKeyHash = p1.j_2.b()
                if (composer.A() || composer.K() != keyHash) {
                    KeyHashSetter.set(keyHash, composer, keyHash, setKeyHash)
                }
                D0.d_2.Y(composer, materialized, p1.j_2.d())
                composer.U(1083744216)
                val stepScopesChanged = composer.h(coroutineScope) or composer.f(scope)
                val stepChanged = stepScopesChanged or composer.f(secondaryScope) or composer.f(analytics)
                var stepFunction = composer.K()
                if (stepChanged || stepFunction === D0.k_2.a) {
                    stepFunction = PageStepFunction(coroutineScope, scope, pageOrderState, secondaryScope, analytics, 2)
                    composer.e0(stepFunction)
                }
                val stepReference = stepFunction as KFunction<*>
                composer.s()
                val onStep = stepReference as Function0<Any?>
                // A null affiliations value passes null through as the list. A non-null value that
                // is not a List throws ClassCastException.
                val affiliationList = affiliations.value as List<*>?
                val primaryAffiliation = loginViewState.primaryAffiliation
                composer.U(1083754499)
                val selectHandler = onAffiliationSelected
                // onAffiliationSelected, onAction and loginViewState are all checked.
                // AffiliationSelectFunction receives those three values plus a trailing null.
                val selectChanged = composer.h(selectHandler) or composer.f(onAction) or composer.h(loginViewState)
                var selectFunction = composer.K()
                if (selectChanged || selectFunction === D0.k_2.a) {
                    selectFunction = AffiliationSelectFunction(selectHandler, onAction, loginViewState, null)
                    composer.e0(selectFunction)
                }
                val onAffiliationSelect = selectFunction as Function2<Any?, Any?, Any?>
                composer.s()
                composer.U(1083773624)
                val messageChanged = composer.h(coroutineScope) or composer.f(strings)
                var messageFunction = composer.K()
                if (messageChanged || messageFunction === D0.k_2.a) {
                    messageFunction = MessageFunction(coroutineScope, strings, 2)
                    composer.e0(messageFunction)
                }
                val messageReference = messageFunction as KFunction<*>
                composer.s()
                // AffiliationListPage receives the step handler (selector 2), the list,
                // primaryAffiliation, the select handler and the message handler (selector 2).
                AffiliationListPage(
                    onStep, affiliationList, primaryAffiliation, onAffiliationSelect,
                    messageReference as Function1<Any?, Any?>, composer, 0
                )
                composer.r()
                composer.s()
            }
            8 -> {
                // Branch 8 renders SearchNavGraph without a node wrapper. Like branch 6, it ends
                // with a single composer.s().
                composer.U(85698216)
                // The title is resolved on every invocation and goes to SearchNavGraph as its
                // fifth argument.
                val title = com.bumptech.glide.d_2.w0(2131952609, composer)
                composer.U(-551376295)
                val stepChanged = composer.h(coroutineScope) or composer.f(scope) or
                    composer.f(secondaryScope) or composer.f(analytics)
                var stepFunction = composer.K()
                if (stepChanged || stepFunction === D0.k_2.a) {
                    stepFunction = PageStepFunction(coroutineScope, scope, pageOrderState, secondaryScope, analytics, 3)
                    composer.e0(stepFunction)
                }
                val stepReference = stepFunction as KFunction<*>
                composer.s()
                val onStep = stepReference as Function0<Any?>
                composer.U(-551417670)
                val submitScopesChanged = composer.h(coroutineScope) or composer.f(scope) or composer.f(listState)
                val submitChanged = composer.f(secondaryScope) or submitScopesChanged or composer.f(analytics) or
                    composer.h(sheetState)
                var submitAction = composer.K()
                if (submitChanged || submitAction === D0.k_2.a) {
                    val cardSubmit = CardSubmitFunction(
                        coroutineScope, libraryCardStatus, scope, listState, secondaryScope, analytics,
                        cardSubmitState, sheetState
                    )
                    composer.e0(cardSubmit)
                    submitAction = cardSubmit
                }
                val onSubmit = submitAction as Function0<Any?>
                composer.s()
                composer.U(-551373039)
                var sheetToggle = composer.K()
                // This toggle uses selector 16. Neither it nor the connectState setter below has
                // input checks, so each is built only when the D0.k_2.a marker is returned.
                if (sheetToggle === D0.k_2.a) {
                    sheetToggle = StateFlagAction(sheetVisibleState, 16)
                    composer.e0(sheetToggle)
                }
                val onSheetToggle = sheetToggle as Function0<Any?>
                composer.s()
                composer.U(-551359080)
                var connectSetter = composer.K()
                if (connectSetter === D0.k_2.a) {
                    connectSetter = StateValueSetter(connectState, 26)
                    composer.e0(connectSetter)
                }
                val onConnectChange = connectSetter as Function1<Any?, Any?>
                composer.s()
                // affiliationSearch and affiliationState are passed only here. The trailing
                // integer is passed as written.
                SearchNavGraph(
                    sharedState, affiliationSearch, affiliationState, onStep, title, onSubmit, onSheetToggle,
                    onConnectChange, composer, 14155776
                )
                composer.s()
            }
            9 -> {
                // Branch 9 has no node wrapper. Its groups are closed with composer.p(false)
                // rather than composer.s(), and the third call, at 609, closes the branch's own
                // opening group.
                composer.U(82140532)
                composer.U(-551535193)
                val cardInputChanged = composer.h(coroutineScope) or composer.f(scope) or
                    composer.f(secondaryScope) or composer.f(analytics)
                var cardInputCallback = composer.K()
                if (cardInputChanged || cardInputCallback === D0.k_2.a) {
                    cardInputCallback = CardInputFunction(
                        cardInputState, coroutineScope, scope, pageOrderState, secondaryScope, analytics, 1
                    )
                    composer.e0(cardInputCallback)
                }
                val onCardInput = cardInputCallback as Function1<Any?, Any?>
                composer.p(false)
                val inputs = LibraryCardInputs(displayName, email)
                composer.U(-551488370)
                var sheetToggle = composer.K()
                if (sheetToggle === D0.k_2.a) {
                    sheetToggle = StateFlagAction(sheetVisibleState, 15)
                    composer.e0(sheetToggle)
                }
                val onSheetToggle = sheetToggle as Function0<Any?>
                composer.p(false)
                // CardCredentials receives the card-input handler (selector 1), fresh inputs, the
                // sheet toggle (selector 15) and onCardAction from the constructor.
                CardCredentials(onCardInput, inputs, onSheetToggle, onCardAction, composer, 384)
                composer.p(false)
            }
            10 -> {
                // Branch 10 renders SignUpSuccessPage. Its groups are closed with
                // composer.p(false).
                composer.U(-551338682)
                composer.U(-551335654)
                // Only three inputs are checked, and analytics is not among them because
                // CardResetFunction does not take it. cardInputState is passed to the constructor
                // but not checked.
                val resetChanged = composer.h(coroutineScope) or composer.f(scope) or composer.f(secondaryScope)
                var resetFunction = composer.K()
                if (resetChanged || resetFunction === D0.k_2.a) {
                    resetFunction = CardResetFunction(coroutineScope, scope, secondaryScope, cardInputState)
                    composer.e0(resetFunction)
                }
                val resetReference = resetFunction as KFunction<*>
                composer.p(false)
                val onReset = resetReference as Function0<Any?>
                composer.U(-551332629)
                var sheetToggle = composer.K()
                if (sheetToggle === D0.k_2.a) {
                    sheetToggle = StateFlagAction(sheetVisibleState, 17)
                    composer.e0(sheetToggle)
                }
                val onSheetToggle = sheetToggle as Function0<Any?>
                composer.p(false)
                // onReset and the sheet toggle built with selector 17 are the only inputs passed.
                SignUpSuccessPage(onReset, onSheetToggle, composer, 48)
                composer.p(false)
            }
            11 -> {
                // Branch 11 builds a single step handler, with selector 5, and passes it to
                // ComposeInsert together with onInviteAction.
                composer.U(-551350061)
                composer.U(-551347271)
                val stepChanged = composer.h(coroutineScope) or composer.f(scope) or
                    composer.f(secondaryScope) or composer.f(analytics)
                var stepFunction = composer.K()
                if (stepChanged || stepFunction === D0.k_2.a) {
                    stepFunction = PageStepFunction(coroutineScope, scope, pageOrderState, secondaryScope, analytics, 5)
                    composer.e0(stepFunction)
                }
                val stepReference = stepFunction as KFunction<*>
                composer.p(false)
                ComposeInsert(stepReference as Function0<Any?>, onInviteAction, composer, 0)
                composer.p(false)
            }
            12 -> {
                // Branch 12 draws a framed icon inside two nested nodes. The outer node starts
                // from the bare Modifier, not from the constructor's modifier. Here the composer.O
                // and composer.P properties and the named p1.j_2 fields are used where the other
                // branches call functions.
                composer.U(88904081)
                val base = Modifier
                val outerModifier = androidx.compose.foundation.layout.c.e(base, 1.0f)
                val measurePolicy = o0.p_2.e(Q0.b_2.a, false)
                val keyHash = composer.P
                val localMap = composer.m()
                val materialized = Q0.a_2.d(composer, outerModifier)
                val factory = p1.j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                // These setters are held in locals because the inner node at 698 uses the same
                // ones. factory is likewise reused at 694.
                val setMeasurePolicy = p1.j_2.g
                D0.d_2.Y(composer, measurePolicy, setMeasurePolicy)
                val setLocalMap = p1.j_2.f
                D0.d_2.Y(composer, localMap, setLocalMap)
                val setKeyHash = p1.j_2.i
                if (composer.O || composer.K() != keyHash) {
                    KeyHashSetter.set(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = p1.j_2.d
                D0.d_2.Y(composer, materialized, setModifier)
                // The alignment passes Q0.b_2.b, while every measure policy in this method passes
                // Q0.b_2.a.
                val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(base, Q0.b_2.b)
                // borderWidth serves two purposes: it is the stroke width at 685 and the divisor
                // in the offset at 679. For example, spacing 16 gives 16 - 3*16/4 = 4. Changing
                // borderWidth to 2 would turn that offset into 16 - 24 = -8.
                val borderWidth = 4f
                // top padding shrinks the given spacing to a quarter
                val sizedModifier = androidx.compose.foundation.layout.c.r(
                    androidx.compose.foundation.layout.a_2.o(
                        alignedModifier, 0.0f, spacing - 3 * spacing / borderWidth, 0.0f, 0.0f, 13
                    ), 105
                )
                // The same shape goes to ShapeModifiers.withShape and to
                // BorderModifierNodeElement, so both use one outline.
                val shape = v0.f_2.a
                val shapedModifier = ShapeModifiers.withShape(sizedModifier, shape)
                val colorsLocal = B0.x0_2.a
                // The stroke takes its color from composer.k(colorsLocal) through f(). The icon at
                // 707 is drawn with the same color, so a change to that color lookup affects both.
                val stroke = com.google.gson.internal.sql.a_2.h(borderWidth, (composer.k(colorsLocal) as B0.v0_2).f())
                val brush = stroke.b
                // stroke.a and stroke.b become the first two constructor arguments, and shape the
                // third. The border is appended after the shape with then.
                val borderedModifier = shapedModifier.then(BorderModifierNodeElement(stroke.a, brush, shape))
                val innerMeasurePolicy = o0.p_2.e(Q0.b_2.a, false)
                // The inner node repeats the outer setup but with borderedModifier, so the border
                // belongs to this inner node.
                val innerKeyHash = composer.P
                val innerLocalMap = composer.m()
                val innerMaterialized = Q0.a_2.d(composer, borderedModifier)
                composer.Y()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                D0.d_2.Y(composer, innerMeasurePolicy, setMeasurePolicy)
                D0.d_2.Y(composer, innerLocalMap, setLocalMap)
                if (composer.O || composer.K() != innerKeyHash) {
                    KeyHashSetter.set(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                D0.d_2.Y(composer, innerMaterialized, setModifier)
                val iconModifier = androidx.compose.foundation.layout.c.e(base, 1.0f)
                // The icon receives the loaded image, a null second argument, iconModifier built
                // from the bare Modifier and the color shared with the border. 432 and 0 are
                // passed as written.
                B0.E1_2.a(
                    com.bumptech.glide.c.L(2131231084, composer, 0), null, iconModifier,
                    (composer.k(colorsLocal) as B0.v0_2).f(), composer, 432, 0
                )
                // The branch ends here with ComposerSteps.closeBox and three flags. It has no
                // composer.r() or composer.s() calls of its own.
                ComposerSteps.closeBox(composer, true, true, false)
            }
            else -> throw ComposerSteps.missingBranch(-551926060, composer, false)
        }
    }
}
