package app.signup

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.flow.SignUpFlowFunctions
import app.ui3.LoginViewState
import com.dorbelia.core.models.LibraryCardInputs
import com.dorbelia.core.models.Organization
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The sign-up pager's page body under the name SignUpScreenContent gives it (the same 44 values, in the same order). */
typealias SignUpPageContent = OnboardingPageContent

/** The page body's step references (goToNextStep, skipAffiliationSteps) under the name it builds them by. */
typealias PageStepFunction = SignUpFlowFunction

/** The pager's step dots as SignUpScreenContent calls them: ProgressDots of [count] steps at [current], dot sizes in dp. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun StepIndicator(modifier: Modifier, count: Int, current: Int, size: Int, emptySize: Int, composer: Any?, changed: Int) =
    ProgressDots(modifier, count, current, size.dp, emptySize.dp)

/** A page's message callback (showMessage): the message on the scaffold's snackbar; [kind] names the asking page. */
class MessageFunction(private val scope: Lc.e_2, private val scaffold: B0.P2_2, val kind: Int) :
    FunctionReferenceImpl(1, scaffold, B0.P2_2::class.java, "showMessage", "showMessage(Ljava/lang/String;)V", 0), (Any?) -> Any? {
    override fun invoke(message: Any?): Any? {
        scope.launch { scaffold.b.showSnackbar(message.toString()) }
        return Unit
    }
}

/** The library-card form's input callback: the typed card number and PIN into the login state through [onAction]. */
class LoginStateInput(private val onAction: Function1<Any?, Any?>, private val state: LoginViewState, val kind: Int) : (Any?) -> Any? {
    override fun invoke(inputs: Any?): Any? {
        val typed = inputs as LibraryCardInputs
        return onAction(state.copy(cardNumber = typed.cardNumber, cardPin = typed.cardPin))
    }
}

/** A card page's input callback: keeps the card inputs in [cardInputState] and moves the pagers on (goToNextStep). */
class CardInputFunction(
    private val cardInputState: D0.a0_2, private val scope: Lc.e_2, private val pagerState: s0.d_2,
    private val pageOrderState: D0.X0_2, private val secondPagerState: s0.d_2, private val animationSpec: i0.D0_2, val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(inputs: Any?): Any? {
        cardInputState.value = inputs
        SignUpFlowFunctions.goToNextStep(scope, pagerState, pageOrderState, secondPagerState, animationSpec)
        return Unit
    }
}

/**
 * The card pages' submit: the card status becomes Submitting, [cardSubmitState] is set, the sheet closes and the pagers
 * move on.
 */
class CardSubmitFunction(
    private val scope: Lc.e_2, private val statusState: D0.a0_2, private val pagerState: s0.d_2, private val pageOrderState: D0.X0_2,
    private val secondPagerState: s0.d_2, private val animationSpec: i0.D0_2, private val cardSubmitState: D0.a0_2,
    private val sheetState: B0.h2_2,
) : () -> Any? {
    override fun invoke(): Any? {
        statusState.value = LibraryCardStatus.Submitting
        cardSubmitState.value = true
        sheetState.settle(B0.i2.Hidden)
        SignUpFlowFunctions.goToNextStep(scope, pagerState, pageOrderState, secondPagerState, animationSpec)
        return Unit
    }
}

/** The primary-affiliation pick: [onSelected] (suspending) with the picked affiliation, then its id into the login state. */
class AffiliationSelectFunction(
    private val onSelected: Function2<Any?, Any?, Any?>, private val onAction: Function1<Any?, Any?>, private val state: LoginViewState,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(affiliation: Any?): Any? {
        (onSelected as suspend (Any?) -> Any?)(affiliation)
        val id = (affiliation as? Organization)?.id ?: affiliation?.toString()
        return onAction(state.copy(primaryAffiliation = id))
    }
}

/** The profile-details page: Next ([onStep]); [onProfileAction] and [onMessage] are the page's other callbacks. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ProfileDetailsPage(changed: Int, composer: Any?, onStep: Function0<Any?>, onMessage: Function1<Any?, Any?>, onProfileAction: Function2<Any?, Any?, Any?>) {
    Column {
        TextButton(onClick = { onStep() }) { Text("Next") }
    }
}

/**
 * The find-organization page: Search ([onSearch]), the query toggle and the sheet toggle, Close ([onClose]); while
 * the terms are not accepted it says so.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun OrganizationSearchPage(
    sharedState: D0.h0_2, keyboard: app.ui.core.H0_2, acceptedTerms: Boolean, scope: Lc.e_2, onSearch: Function0<Any?>,
    onClose: Function0<Any?>, onOrganization: Function1<Any?, Any?>, onMessage: Function1<Any?, Any?>, onSheetToggle: Function0<Any?>,
    onQueryChange: Function1<Any?, Any?>, onQueryToggle: Function0<Any?>, composer: Any?, changed: Int, defaults: Int,
) {
    Column {
        if (!acceptedTerms) Text("Terms not accepted")
        TextButton(onClick = { keyboard.hide(); onSearch() }) { Text("Search") }
        TextButton(onClick = { onQueryToggle() }) { Text("Query") }
        TextButton(onClick = { onSheetToggle() }) { Text("Organizations") }
        TextButton(onClick = { onClose() }) { Text("Close") }
    }
}

/** The sign-up's last page: Start over ([onReset]) and the sheet toggle. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SignUpSuccessPage(onReset: Function0<Any?>, onSheetToggle: Function0<Any?>, composer: Any?, changed: Int) {
    Column {
        TextButton(onClick = { onReset() }) { Text("Start over") }
        TextButton(onClick = { onSheetToggle() }) { Text("Close") }
    }
}

/** The find-organization page of the card path: [title], Next ([onStep]), Submit ([onSubmit]), the sheet toggle. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SearchNavGraph(
    sharedState: D0.h0_2, search: app.affiliation.AffiliationSearch, affiliationState: D0.a0_2, onStep: Function0<Any?>, title: String,
    onSubmit: Function0<Any?>, onSheetToggle: Function0<Any?>, onConnectChange: Function1<Any?, Any?>, composer: Any?, changed: Int,
) {
    Column {
        Text(title)
        (affiliationState.value as? Organization)?.let { Text(it.name) }
        TextButton(onClick = { onSubmit() }) { Text("Submit") }
        TextButton(onClick = { onStep() }) { Text("Next") }
        TextButton(onClick = { onSheetToggle() }) { Text("Close") }
    }
}

/** The card credentials page: card number and PIN (edits to [onInput]), the sheet toggle. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun CardCredentials(onInput: Function1<Any?, Any?>, inputs: LibraryCardInputs, onSheetToggle: Function0<Any?>, onCardAction: Function1<Any?, Any?>,
                    composer: Any?, changed: Int) {
    Column {
        TextField(inputs.cardNumber, { onInput(inputs.copy(cardNumber = it.trim())) }, label = { Text("Card number") })
        TextField(inputs.cardPin, { onInput(inputs.copy(cardPin = it.trim())) }, label = { Text("PIN") })
        TextButton(onClick = { onSheetToggle() }) { Text("Close") }
    }
}

/** The sign-up step's scaffold content under the name SignUpStepContent builds it (MainScreenContent, the same 45 values). */
typealias SignUpStepScreenContent = MainScreenContent

/** The sign-up step's composable singletons: the header's country button shows the header icon. */
object SignUpStepSingletons {
    @JvmField val headerButtonContent: L0.a_2 = HeaderIconHolder.headerIcon
}

/** A tapped organization suggestion: its text becomes the query and, when it is an organization, the chosen one. */
class SuggestionClickAction(private val onChange: Function1<Any?, Any?>, private val state: LoginViewState, val kind: Int) : (Any?) -> Any? {
    override fun invoke(suggestion: Any?): Any? {
        val text = (suggestion as? com.dorbelia.core.models.AutoCompleteItemBase)?.text ?: suggestion.toString()
        val organization = suggestion as? com.dorbelia.core.models.AutoCompleteOrganization
        return onChange(state.copy(orgQuery = text, selectedOrganization = organization ?: state.selectedOrganization))
    }
}

/** The sign-up's code step: [title], the code field, Send (the code to [onSubmit]) and Close ([onDismiss]). */
@Composable
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun SignUpCodeStep(modifier: Modifier?, title: String, onDismiss: Function0<*>, onSubmit: Function1<*, *>, composer: Any?, changed: Int) {
    val code = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
    Column {
        Text(title)
        TextField(code.value, { code.value = it.trim() }, label = { Text("Code") })
        TextButton(onClick = { (onSubmit as (Any?) -> Any?)(code.value) }) { Text("Send") }
        TextButton(onClick = { onDismiss() }) { Text("Close") }
    }
}

/**
 * The first pager's half of LaunchPagerJobs: to the page before the last, as ScrollToLastPage takes the second pager
 * there (the sign-up's paired pager moves always move both pagers alike), with the pager's own animation.
 */
suspend fun ScrollFirstPager(pagerState: s0.d_2) {
    pagerState.animateScrollToPage(pagerState.pageCount - 2)
}
