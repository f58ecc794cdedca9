/*
 * Renders one of four Compose destinations, chosen by the constructor that built the instance: 0
 * shows join content in a bottom sheet, 1 and 2 pass country lists to account screens, and 3
 * gathers consent state from a ProfileViewModel. Every constructor writes into the same untyped
 * fields, so what payload, dependency, callback and contextHolder hold depends on routeId, and
 * invoke casts them back to match. Each callback is rebuilt only when a composer.h or composer.f
 * check on its captured inputs is true or composer.K returns D0.k_2.a; otherwise the value from
 * composer.K is reused.
 */
package app.join

import app.account.AccountViewModel
import app.main.ActionTask
import android.content.Context
import androidx.datastore.preferences.protobuf.k0_2
import auth.AuthCallback
import app.avatar.ScreenContent
import com.dorbelia.core.models.TermsConfig
import errors.ErrorState
import app.groups.ui.BookshelfTask
import app.ui3.LoginViewState
import app.player.ui.BookUiUtils
import app.auth.viewmodel.HistoryConsentController
import app.auth.viewmodel.ProfileViewModel
import bookshelf.ui.FunctionReferenceDispatcher
import app.ui.screens.MultiLambda
import settings.NavigateAction
import app.ui.screens2.ScreenHelpers
import com.dorbelia.ui.ComposeScreens
import app.garrario.GarraRioViewModel
import kotlin.reflect.KFunction

// routeId selects which destination this instance renders
class JoinScreenRoutes : (h0.h_2, androidx.navigation.NavBackStackEntry, D0.o, Int) -> Unit {
    /**
     * Set only by the constructors: 1, 0, 2 or 3 in their order of appearance; invoke sends any
     * value other than 0, 1 or 2 to the consent branch.
     */
    val routeId: Int
    val errorState: ErrorState
    val navController: androidx.navigation.NavHostController
    /**
     * Holds the Context for route 1, the GarraRioViewModel for route 0, and the ProfileViewModel
     * for routes 2 and 3.
     */
    val contextHolder: Any?
    val scope: Lc.e_2
    /**
     * The AccountViewModel for route 1, the route string for 0, and the back callback for 2 and 3.
     */
    val payload: Any?
    val dependency: Any?
    val callback: Any?
    val stateValue: D0.a0_2

    /**
     * Route 1: invoke reads the current country from the LoginViewState in loginState and the
     * offered list from countries.
     */
    constructor(
        errorState: ErrorState,
        navController: androidx.navigation.NavHostController,
        context: Context,
        scope: Lc.e_2,
        accountViewModel: AccountViewModel,
        authCallback: AuthCallback,
        loginState: D0.h0_2,
        countries: D0.a0_2,
    ) {
        this.routeId = 1
        this.errorState = errorState
        this.navController = navController
        this.contextHolder = context
        this.scope = scope
        this.payload = accountViewModel
        this.dependency = authCallback
        this.callback = loginState
        this.stateValue = countries
    }

    /**
     * Route 0, the constructor JoinNavHost uses; invoke casts the content back to L0.a_2 for the
     * bottom sheet.
     */
    constructor(
        viewModel: GarraRioViewModel,
        navController: androidx.navigation.NavHostController,
        scope: Lc.e_2,
        route: String,
        codeInput: D0.a0_2,
        sheetState: D0.a0_2,
        content: L0.a_2,
        errorState: ErrorState,
    ) {
        this.routeId = 0
        this.contextHolder = viewModel
        this.navController = navController
        this.scope = scope
        this.payload = route
        this.stateValue = codeInput
        this.dependency = sheetState
        this.callback = content
        this.errorState = errorState
    }

    /**
     * Route 2: countries goes into dependency here, while stateValue holds accountState and is
     * passed on to AccountSettingsScreen as it is.
     */
    constructor(
        errorState: ErrorState,
        navController: androidx.navigation.NavHostController,
        viewModel: ProfileViewModel,
        onBack: () -> Any?,
        accountState: D0.a0_2,
        scope: Lc.e_2,
        onResult: (Any?) -> Any?,
        countries: D0.a0_2,
    ) {
        this.routeId = 2
        this.errorState = errorState
        this.navController = navController
        this.contextHolder = viewModel
        this.payload = onBack
        this.stateValue = accountState
        this.scope = scope
        this.callback = onResult
        this.dependency = countries
    }

    /**
     * Route 3: the Context goes into dependency and is captured by the more-info callback.
     */
    constructor(
        viewModel: ProfileViewModel,
        errorState: ErrorState,
        navController: androidx.navigation.NavHostController,
        onBack: () -> Any?,
        context: Context,
        scope: Lc.e_2,
        onConsent: () -> Any?,
        consentState: D0.a0_2,
    ) {
        this.routeId = 3
        this.contextHolder = viewModel
        this.errorState = errorState
        this.navController = navController
        this.payload = onBack
        this.dependency = context
        this.scope = scope
        this.callback = onConsent
        this.stateValue = consentState
    }

    /**
     * The casts in each branch match because a constructor sets routeId together with the field
     * contents.
     */
    override fun invoke(visibilityScope: h0.h_2, entry: androidx.navigation.NavBackStackEntry, composer: D0.o, changed: Int) {
        when (routeId) {
            0 -> {
                val route = payload as String
                val viewModel = contextHolder as GarraRioViewModel
                // The join content becomes the composable argument to ShowBottomSheet, with the
                // sheet state taken from dependency and the sheet content from callback.
                val composable = L0.f_2.c(
                    -730999521,
                    ScreenContent(viewModel, navController, scope, route, stateValue, 5),
                    composer
                )
                val sheetContent = callback as L0.a_2
                ComposeScreens.ShowBottomSheet(
                    dependency as D0.a0_2,
                    sheetContent,
                    errorState,
                    composable,
                    composer,
                )
            }
            1 -> {
                BookUiUtils.ErrorMessageHandler(errorState, composer, 0)
                // Remembered callback, recreated when any of its inputs changed
                composer.U(1390468520)
                val context = contextHolder as Context
                var invalid = composer.h(context)
                invalid = invalid or composer.h(scope)
                val accountViewModel = payload as AccountViewModel
                invalid = invalid or composer.h(accountViewModel)
                val authCallback = dependency as AuthCallback
                invalid = invalid or composer.h(authCallback)
                var remembered = composer.K()
                // Apart from a changed input, composer.K returning the D0.k_2.a marker also forces
                // a new MultiLambda, which is then passed to composer.e0.
                if (invalid || remembered === D0.k_2.a) {
                    remembered = MultiLambda(authCallback, context, scope, accountViewModel, 13)
                    composer.e0(remembered)
                }
                val onContinue = remembered as (Any?) -> Any?
                composer.p(false)
                // The country list comes from stateValue and the selected country from the
                // LoginViewState inside callback; both are read again on each invoke.
                val availableCountries = stateValue.value as List<*>
                val country = ((callback as D0.h0_2).value as LoginViewState).country
                w4.g_2.a(navController, onContinue, availableCountries, country, composer, 0)
            }
            2 -> {
                BookUiUtils.ErrorMessageHandler(errorState, composer, 0)
                composer.U(-1305169245)
                // The back action is a NavigateAction over navController and onBack, rebuilt when
                // either check reports a change; the lambda input is checked with composer.f and
                // the controller with composer.h.
                var invalidBack = composer.h(navController)
                val onBack = payload as () -> Any?
                invalidBack = invalidBack or composer.f(onBack)
                var backReference = composer.K()
                val empty = D0.k_2.a
                if (invalidBack || backReference === empty) {
                    backReference = NavigateAction(2, navController, onBack)
                    composer.e0(backReference)
                }
                // The stored NavigateAction is cast to KFunction and then to a no-argument
                // function for AccountSettingsScreen.
                val function = backReference as KFunction<*>
                composer.p(false)
                val onBackAction = function as () -> Any?
                composer.U(-1305165505)
                var invalid = composer.h(navController)
                invalid = invalid or composer.h(scope)
                val viewModel = contextHolder as ProfileViewModel
                invalid = invalid or composer.h(viewModel)
                val onResult = callback as (Any?) -> Any?
                invalid = invalid or composer.f(onResult)
                var remembered = composer.K()
                if (invalid || remembered === empty) {
                    // MultiLambda with selector 18 captures navController, scope, onResult and the
                    // view model; route 1 builds the same class with selector 13 and other
                    // captures.
                    remembered = MultiLambda(navController, scope, onResult, viewModel, 18)
                    composer.e0(remembered)
                }
                val onLogout = remembered as (Any?) -> Any?
                composer.p(false)
                // Countries for this route come from dependency, not stateValue.
                val availableLoggedInCountries = (dependency as D0.a0_2).value as List<*>

                ScreenHelpers.AccountSettingsScreen(
                    navController,
                    contextHolder as ProfileViewModel,
                    onBackAction,
                    stateValue,
                    onLogout,
                    availableLoggedInCountries,
                    composer,
                    0,
                )
            }
            else -> {
                val viewModel = contextHolder as ProfileViewModel
                // The initial values passed with each source are null for the terms config, true
                // for the history request and an empty list for the options.
                val currentTermsConfig = k0_2.v0(viewModel.termsConfig, null, composer, 48)
                val requested = true
                val historyConsentRequested = k0_2.u0(viewModel.historyConsentRequested, requested, composer, 48)
                val noOptions = emptyList<Any?>()
                val consentOptions = k0_2.u0(viewModel.consentOptions, noOptions, composer, 48)
                val errors = errorState
                BookUiUtils.ErrorMessageHandler(errors, composer, 0)
                val termsConfig = currentTermsConfig.value as TermsConfig?
                val requestHistoryConsent = historyConsentRequested.value as Boolean
                val options = consentOptions.value as List<*>

                composer.U(-1305115679)
                val consentController = viewModel.historyConsent
                val invalidReference = composer.h(consentController)
                var reference = composer.K()
                val empty = D0.k_2.a
                if (invalidReference || reference === empty) {
                    // The method is named together with its JVM signature, a suspend function that
                    // takes a Boolean; the Boolean plus the continuation is why the reference is
                    // later cast to a two-argument function.
                    reference = FunctionReferenceDispatcher(
                        2, consentController, HistoryConsentController::class.java,
                        "updateHistoryConsent", "updateHistoryConsent(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 15
                    )
                    composer.e0(reference)
                }
                val updateHistoryConsentFn = reference as KFunction<*>
                composer.p(false)

                composer.U(-1305132614)
                var invalidBack = composer.h(navController)
                val onBack = payload as () -> Any?
                invalidBack = invalidBack or composer.f(onBack)
                var backTask = composer.K()
                if (invalidBack || backTask === empty) {
                    // BookshelfTask with selector 28 captures navController and onBack for the
                    // consent-provided action; selector 29 with the view model and Context serves
                    // the more-info action.
                    backTask = BookshelfTask(navController, onBack, 28)
                    composer.e0(backTask)
                }
                val onConsentProvided = backTask as () -> Any?
                composer.p(false)

                composer.U(-1305125404)
                var invalidInfo = composer.h(viewModel)
                val context = dependency as Context
                invalidInfo = invalidInfo or composer.h(context)
                var infoTask = composer.K()
                if (invalidInfo || infoTask === empty) {
                    infoTask = BookshelfTask(viewModel, context, 29)
                    composer.e0(infoTask)
                }
                val onMoreInfoClick = infoTask as () -> Any?
                composer.p(false)

                val updateHistoryConsent = updateHistoryConsentFn as (Any?, Any?) -> Any?
                composer.U(-1305112793)
                // The ads-tracking action is rebuilt when the scope, view model, onConsent or the
                // error state changes, and ActionTask receives selector 13 with false as its last
                // argument.
                var invalidAction = composer.h(scope) or composer.h(viewModel)
                val onConsent = callback as () -> Any?
                invalidAction = invalidAction or composer.f(onConsent) or composer.f(errors)
                var actionTask = composer.K()
                if (invalidAction || actionTask === empty) {
                    val task = ActionTask(13, scope, viewModel, onConsent, errors, false)
                    composer.e0(task)
                    actionTask = task
                }
                val onAdsTrackingToggle = actionTask as () -> Any?
                composer.p(false)

                com.bumptech.glide.d_2.B(
                    onConsentProvided,
                    onMoreInfoClick,
                    updateHistoryConsent,
                    onAdsTrackingToggle,
                    stateValue,
                    options,
                    requestHistoryConsent,
                    termsConfig,
                    composer,
                    0,
                )
            }
        }
    }
}
