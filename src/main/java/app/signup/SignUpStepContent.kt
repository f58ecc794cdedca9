/*
 * Renders one sign-up step chosen by SignUpStep ordinal: 0 gives the scaffolded main page with
 * optional info and message dialogs, 1 a column with a header button row and the terms view, 2 an
 * organization search over the current suggestions, 3 a code step, and any higher ordinal throws.
 * Callbacks are built through one pattern: the object from composer.K() is kept unless it is the
 * empty sentinel or, where checked, a captured input is reported changed, and a fresh one is
 * passed to composer.e0. Most constructor values are only forwarded, through branch 0, into
 * SignUpStepScreenContent.
 */
package app.signup

import B0.B1_2
import B0.P2_2
import B0.h2_2
import D0.X0_2
import actions.StateAction
import alerts.MessageDialog
import app.account.ProfileField
import com.dorbelia.core.models.SearchSuggestionsRes
import com.dorbelia.core.models.TermsConfig
import info.InfoDialog
import kotlin.reflect.KFunction
import app.ui3.LoginViewState
import messages.MessageAction
import modal.ModalAction
import app.ui.screens.MultiActionLambda3
import scaffold.SignUpScaffold
import search.ErrorState
import signupui.SignUpStepViewResources
import app.attrs.TermsUrlView
import suggestions.OrganizationSearch

/**
 * title is used only by the code step and resources only by the scaffold; the instance acts as a
 * three-argument function over step, composer and change bits.
 */
class SignUpStepContent(
    val onBack: Function0<Any?>,
    val resources: SignUpStepViewResources,
    val stateScope: s0.d_2,
    val provider: Lc.e_2,
    val coroutineState: s0.d_2,
    val colors: LoginViewState,
    val strings: h2_2,
    val searchState: D0.a0_2,
    val formatterHelper: ErrorState,
    val onQueryChange: Function1<Any?, Any?>,
    val title: String,
    val hostStrings: P2_2,
    val showClear: D0.a0_2,
    val showHint: D0.a0_2,
    val loading: D0.a0_2,
    val selectedCountry: X0_2,
    val selectedOrg: X0_2,
    val enabled: D0.a0_2,
    val navigator: j0.E0_2,
    val focused: D0.a0_2,
    val expanded: D0.a0_2,
    val countryOptions: X0_2,
    val orgOptions: X0_2,
    val analytics: i0.D0_2,
    val onSearchClick: Function1<Any?, Any?>,
    val onItemClick: Function2<Any?, Any?, Any?>,
    val onClear: Function1<Any?, Any?>,
    val onDone: Function1<Any?, Any?>,
    val listState: D0.h0_2,
    val onSuggestion: Function2<Any?, Any?, Any?>,
    val focusManager: app.ui.core.H0_2,
    val onCountrySelected: Function1<Any?, Any?>,
    val subtitle: D0.a0_2,
    val countryFlag: D0.a0_2,
    val dialogFlag: D0.a0_2,
    val onStepSelected: Function2<Any?, Any?, Any?>,
    val onStepConfirmed: Function2<Any?, Any?, Any?>,
    val rowFlag: D0.a0_2,
    val columnFlag: D0.a0_2,
    val contentBlock: Function3<Any?, Any?, Any?, Any?>,
    val onEmailChange: Function1<Any?, Any?>,
    val legalConfig: TermsConfig,
    val verifiedFlag: D0.a0_2,
    val pendingFlag: D0.a0_2,
    val onPendingAction: Function2<Any?, Any?, Any?>,
    val onReset: Function1<Any?, Any?>,
    val resetFlag: D0.a0_2,
    val onResetConfirm: Function2<Any?, Any?, Any?>,
) : Function3<SignUpStep, D0.o, Int, Unit> {

    override fun invoke(it: SignUpStep, composer: D0.o, changed: Int) {
        // Example: changed = 0 with composer.f(it) false yields dirty = 2, which masks to 2 rather
        // than 18, so the step is drawn.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(it)) 4 else 2) else changed
        // Skip when the step is unchanged.
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.O()
        } else {
            val ordinal = it.ordinal
            // Compared by identity with each composer.K() result; a match makes the code build and
            // store a new action.
            val empty = D0.k_2.a
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Ordinals above 3 land here, so a new SignUpStep entry needs its own
                            // branch before this throw.
                            throw A0.m_2.k(1882902407, composer, false)
                        }
                        composer.U(-1730419992)
                        // message is also a rebuild key for the submit action below, so a changed
                        // text replaces MessageAction.
                        val message = com.bumptech.glide.d_2.w0(2131951891, composer)
                        composer.U(1883849814)
                        var dismissAction = composer.K()
                        if (dismissAction === empty) {
                            // countryFlag is not a rebuild key, so this action is made only when
                            // the sentinel comes back.
                            dismissAction = StateAction(countryFlag, 14)
                            composer.e0(dismissAction)
                        }
                        val onDismiss = dismissAction as Function0<Any?>
                        val scopeChanged = A0.m_2.q(composer, false, 1883854599, provider)
                        // MessageAction captures message, provider and hostStrings, so a change
                        // reported for any of them, or by the A0.m_2.q result on provider,
                        // replaces it.
                        val invalid = scopeChanged or composer.f(hostStrings) or composer.f(message)
                        var submitAction = composer.K()
                        if (invalid || submitAction === empty) {
                            submitAction = MessageAction(message, provider, hostStrings)
                            composer.e0(submitAction)
                        }
                        val onSubmit = submitAction as Function1<Any?, Any?>
                        composer.p(false)
                        SignUpCodeStep(null, title, onDismiss, onSubmit, composer, 384)
                        composer.p(false)
                    } else {
                        composer.U(-1731485338)
                        // Throws ClassCastException if searchState holds anything but a
                        // SearchSuggestionsRes.
                        val value = searchState.value as SearchSuggestionsRes<*>
                        val searchTitle = com.bumptech.glide.d_2.w0(2131953092, composer)
                        composer.U(1883815478)
                        var dismissAction = composer.K()
                        if (dismissAction === empty) {
                            dismissAction = StateAction(countryFlag, 13)
                            composer.e0(dismissAction)
                        }
                        val onDismiss = dismissAction as Function0<Any?>
                        composer.p(false)
                        // The suggestions belong to an older query than the one typed.
                        val isStale = value.query != formatterHelper.query.value
                        val suggestions = value.suggestions
                        composer.U(1883826487)
                        val valueChanged = composer.h(value)
                        var resultAction = composer.K()
                        if (valueChanged || resultAction === empty) {
                            // Rebuilt whenever composer.h(value) reports a change, so the callback
                            // wraps the response now held in searchState.
                            resultAction = MultiActionLambda3(value, 25)
                            composer.e0(resultAction)
                        }
                        val onResult = resultAction as Function1<Any?, Any?>
                        composer.p(false)
                        composer.U(1883835144)
                        val clickChanged = composer.f(onQueryChange) or composer.h(colors)
                        var clickAction = composer.K()
                        if (clickChanged || clickAction === empty) {
                            // Keyed on onQueryChange and colors, the two values the click action
                            // captures.
                            clickAction = SuggestionClickAction(onQueryChange, colors, 0)
                            composer.e0(clickAction)
                        }
                        val onClick = clickAction as Function1<Any?, Any?>
                        composer.p(false)
                        // Example: suggestions returned for "acm" while the field now reads "acme"
                        // give isStale = true; equal strings give false.
                        OrganizationSearch(searchTitle, onDismiss, formatterHelper, isStale, suggestions, onResult, onClick, composer, 48)
                        composer.p(false)
                    }
                } else {
                    composer.U(-1732502417)
                    val modifier = Q0.m_2.a
                    // The column and the row below follow one setup sequence: build a policy, take
                    // composer.P and composer.m(), combine the modifier, call
                    // composer.l(constructor) or composer.h0() according to composer.O, then apply
                    // policy, locals, key hash and modifier through the p1.j_2 setters.
                    val columnModifier = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
                    val columnPolicy = o0.u_2.a(o0.k_2.c, Q0.b_2.f0, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val materializedColumn = Q0.a_2.d(composer, columnModifier)
                    val constructor = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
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
                    D0.d_2.Y(composer, materializedColumn, setModifier)
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c.g(modifier, 1.0f), 0.0f, 0.0f, 8f, 0.0f, 11,
                    )
                    val rowPolicy = o0.l0_2.b(o0.k_2.b, Q0.b_2.c0, composer, 6)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val materializedRow = Q0.a_2.d(composer, rowModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                    D0.d_2.Y(composer, rowLocals, setLocals)
                    if (composer.O || composer.K() != rowKeyHash) {
                        g3.u_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, materializedRow, setModifier)
                    composer.U(-423628612)
                    var buttonAction = composer.K()
                    if (buttonAction === empty) {
                        // Built only on the sentinel, like the other countryFlag actions, and
                        // handed to B1_2.a with SignUpStepSingletons.headerButtonContent.
                        buttonAction = StateAction(countryFlag, 12)
                        composer.e0(buttonAction)
                    }
                    val onButtonClick = buttonAction as Function0<Any?>
                    composer.p(false)
                    B1_2.a(onButtonClick, null, false, null, SignUpStepSingletons.headerButtonContent, composer, 24582, 14)
                    // The two p(true) calls come in reverse order of the column and row setups,
                    // with TermsUrlView between them, after the button row.
                    composer.p(true)
                    TermsUrlView(legalConfig, composer, 0)
                    composer.p(true)
                    composer.p(false)
                }
            } else {
                composer.U(-1759591705)
                composer.U(1882874631)
                // Both dialogs are called before the scaffold, and each hide action wraps the same
                // flag that shows its dialog, showClear here and showHint next.
                if (showClear.value as Boolean) {
                    composer.U(1882878481)
                    var hideAction = composer.K()
                    if (hideAction === empty) {
                        hideAction = StateAction(showClear, 10)
                        composer.e0(hideAction)
                    }
                    val onHide = hideAction as Function0<Any?>
                    composer.p(false)
                    InfoDialog(onHide, composer, 6)
                }
                composer.p(false)
                composer.U(1882884983)
                if (showHint.value as Boolean) {
                    composer.U(1882887929)
                    var hideAction = composer.K()
                    if (hideAction === empty) {
                        hideAction = StateAction(showHint, 11)
                        composer.e0(hideAction)
                    }
                    val onHide = hideAction as Function0<Any?>
                    composer.p(false)
                    // onBack is handed to this dialog as well, alongside its hide action.
                    MessageDialog(
                        onHide, 2131952509, null, null,
                        H.z_2.E(com.bumptech.glide.d_2.w0(2131952508, composer), " \n\n"),
                        2131231151, com.bumptech.glide.d_2.w0(2131952718, composer), onBack, true, false, false,
                        0L, 0L, false, true, composer, 100663302, 27654, 6668,
                    )
                }
                composer.p(false)
                composer.U(1882918366)
                // Only stateScope, provider and coroutineState are keys; loading and
                // selectedCountry are captured, but a change to them alone keeps the old
                // SignUpFlowFunction.
                val continueChanged = composer.f(stateScope) or composer.h(provider) or composer.f(coroutineState)
                var continueAction = composer.K()
                if (continueChanged || continueAction === empty) {
                    val created = SignUpFlowFunction(stateScope, provider, loading, selectedCountry, coroutineState)
                    composer.e0(created)
                    continueAction = created
                }
                // The stored object is cast to KFunction and then to Function0; a stored value of
                // another type fails here with ClassCastException.
                val function = continueAction as KFunction<*>
                composer.p(false)
                val onContinue = function as Function0<Any?>
                val email = ProfileField.Email
                val findOrganization = ProfileField.FindOrganization
                // Only these pages show the selected country.
                val countryPages = listOf(email, findOrganization)
                // Reads selectedOrg's list at the index from stateScope.j(). Example: a list of
                // Email then another field gives colors.country at index 0 and null at index 1,
                // and an index past the end throws IndexOutOfBoundsException.
                val country = if (countryPages.contains((selectedOrg.value as List<*>)[stateScope.j()])) {
                    colors.country
                } else {
                    null
                }
                composer.U(1882933121)
                val onModalAction: Function0<Any?>?
                if (listOf(email, findOrganization).contains((selectedOrg.value as List<*>)[stateScope.j()])) {
                    composer.U(1882941482)
                    val modalChanged = composer.h(provider) or composer.h(strings)
                    var modalAction = composer.K()
                    if (modalChanged || modalAction === empty) {
                        // Rebuilt when provider or strings change; enabled is captured without
                        // being a key.
                        modalAction = ModalAction(provider, strings, enabled, 2)
                        composer.e0(modalAction)
                    }
                    onModalAction = modalAction as Function0<Any?>
                    composer.p(false)
                } else {
                    onModalAction = null
                }
                composer.p(false)
                // Only this branch forwards the long value list, packed into
                // SignUpStepScreenContent, to the scaffold as its content.
                val content = L0.f_2.c(
                    -1996664234,
                    SignUpStepScreenContent(
                        navigator, focused, expanded, coroutineState, stateScope, countryOptions, orgOptions,
                        colors, provider, analytics, onQueryChange, onSearchClick, onItemClick, onClear,
                        hostStrings, selectedOrg, strings, onDone, listState, formatterHelper, searchState,
                        onSuggestion, focusManager, onBack, onCountrySelected, subtitle, selectedCountry,
                        countryFlag, dialogFlag, onStepSelected, onStepConfirmed, rowFlag, columnFlag,
                        contentBlock, onEmailChange, legalConfig, loading, verifiedFlag, pendingFlag, enabled,
                        onPendingAction, onReset, resetFlag, onResetConfirm, showClear,
                    ),
                    composer,
                )
                SignUpScaffold(resources, onContinue, country, onModalAction, content, composer, 24576, 0)
                composer.p(false)
            }
        }
    }
}
