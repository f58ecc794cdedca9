/*
 * Builds the sign-up step where the user picks a search query. The step composable derives a
 * disabled flag from the login view state and passes everything to the body, which checks the
 * current query against the loaded suggestions. The result of that check sets the field border and
 * colors, the leading icon, the error callback and whether the primary button is enabled. The
 * query is never typed into the field: tapping it opens a full-screen search, and pressing the
 * button forwards the query to the login view state before moving to the next step. A helper also
 * registers a navigation destination with every animated transition turned off.
 */
package app.signup

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import app.auth2.ColorTokens
import app.auth2.Dimens
import app.ui3.LoginViewState
import app.ui.composables.PrimaryButton
import app.ui.composables.SearchTextField
import app.ui.state.ErrorState
import com.dorbelia.core.models.SearchSuggestionsRes

/**
 * Adds a composable destination for route to the given graph, with enter, exit, pop-enter,
 * pop-exit and size transitions all cleared.
 */
fun addRequest(
    navGraphBuilder: NavGraphBuilder,
    route: String,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // The graph's navigator provider must hold a ComposeNavigator for this lookup to succeed.
    val navigator = navGraphBuilder.provider.getNavigator(ComposeNavigator::class.java)
    val builder = ComposeNavigatorDestinationBuilder(navigator, route, content)
    builder.enterTransition = null
    builder.exitTransition = null
    builder.popEnterTransition = null
    builder.popExitTransition = null
    builder.sizeTransform = null
    navGraphBuilder.destination(builder)
}

@Composable
fun SignUpBookSearchStep(
    loginViewState: State<LoginViewState>,
    termsState: ErrorState,
    suggestionsState: MutableState<SearchSuggestionsRes<*>?>,
    nextStep: () -> Unit,
    errorMessage: String?,
    skip: () -> Unit,
    showFullscreenSearch: () -> Unit,
    showError: (Boolean) -> Unit
) {
    // The state is keyed on the flag, so it is rebuilt when the flag changes. The step stays
    // disabled unless anonymous sign-in reports exactly true, so both null and false disable it.
    val isDisabled by remember(loginViewState.value.isAnonymousSignInFinished) {
        derivedStateOf { loginViewState.value.isAnonymousSignInFinished != true }
    }

    // The selection lambda reads loginViewState.value only when it is called, so it always reaches
    // the view state that is current at click time.
    SignUpBookSearchBody(
        termsState = termsState,
        suggestionsState = suggestionsState,
        onSelected = { query -> loginViewState.value.onBookSearched(query) },
        isDisabled = isDisabled,
        nextStep = nextStep,
        errorMessage = errorMessage,
        skip = skip,
        showFullscreenSearch = showFullscreenSearch,
        showError = showError
    )
}

/**
 * onSelected and skip may be null. In that case their handlers still run their other steps:
 * nextStep, and hiding the keyboard.
 */
@Composable
fun SignUpBookSearchBody(
    termsState: ErrorState,
    suggestionsState: MutableState<SearchSuggestionsRes<*>?>,
    onSelected: ((String) -> Unit)? = null,
    isDisabled: Boolean,
    nextStep: () -> Unit,
    errorMessage: String? = null,
    skip: (() -> Unit)? = null,
    showFullscreenSearch: () -> Unit,
    showError: (Boolean) -> Unit
) {
    // Guards the one-time setup in the first LaunchedEffect below.
    val initialized = remember { mutableStateOf(false) }
    // null while there is nothing to validate, otherwise whether the query matches the suggestions
    val isChecked = remember(suggestionsState.value, termsState.text.value) {
        // With an empty query or no loaded suggestions the result is null, so the field shows
        // neither a match nor an error. Otherwise the result is the outcome of the suggestions'
        // contains check for the query.
        derivedStateOf {
            val query = termsState.text.value
            val suggestions = suggestionsState.value
            if (query.isEmpty() || suggestions == null) null else suggestions.contains(query)
        }
    }
    // Holds the query length captured once by the first effect. It is passed to the search field
    // and is not updated again in this composable.
    val resultState = remember { mutableIntStateOf(0) }
    val contentMaxWidth = 320.dp
    val keyboardController = LocalSoftwareKeyboardController.current
    // Only a definite mismatch (false) switches to the error color. Both null and true use
    // MaterialTheme.colors.f().
    val surfaceColor = isChecked.value?.let {
        if (it) MaterialTheme.colors.f() else ColorTokens.error
    } ?: MaterialTheme.colors.f()

    // When initialized flips to true, the effect relaunches under the new key. The guard makes
    // that second run do nothing, so the length is captured only once.
    LaunchedEffect(initialized.value) {
        if (!initialized.value) {
            resultState.intValue = termsState.text.value.length
            initialized.value = true
        }
    }
    // Reruns each time the check result changes and reports true only for a definite mismatch.
    // Both null and true report false.
    LaunchedEffect(isChecked.value) {
        showError(isChecked.value == false)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = Dimens.padding, top = Dimens.padding, end = Dimens.padding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(app.auth.R.string.terms_notice_mid),
            modifier = Modifier.widthIn(max = contentMaxWidth),
            color = MaterialTheme.colors.f(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.b
        )
        Spacer(modifier = Modifier.height(Dimens.textSpacing))
        Text(
            text = stringResource(app.auth.R.string.terms_poster),
            modifier = Modifier.widthIn(max = contentMaxWidth),
            color = MaterialTheme.colors.f(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.i
        )
        Spacer(modifier = Modifier.height(Dimens.padding))
        Column(modifier = Modifier.widthIn(max = contentMaxWidth)) {
            BoxWithConstraints {
                Column(
                    verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The whole field area works as a button that opens full-screen search, so the
                    // query is chosen there rather than typed here.
                    Box(
                        modifier = Modifier.clickable(role = Role.Button) { showFullscreenSearch() }
                    ) {
                        // The value-change callback ignores input, so termsState is the only
                        // source of the shown text. The leading icon is null while there is
                        // nothing to check. The trailing icon clears the query and then reopens
                        // search.
                        SearchTextField(
                            Modifier
                                .fillMaxWidth()
                                .border(2.dp, surfaceColor, RectangleShape),
                            termsState.text.value,
                            { _: String -> },
                            stringResource(2131953092),
                            false,
                            resultState.intValue,
                            surfaceColor,
                            surfaceColor,
                            leadingIcon = isChecked.value?.let { if (it) 2131230922 else 2131230923 },
                            trailingIcon = if (termsState.text.value.length > 0) 2131230923 else 2131231461,
                            onTrailingIconClick = {
                                termsState.clear()
                                showFullscreenSearch()
                            }
                        )
                    }
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Enabled only when the query matches the suggestions and the step is not
                        // disabled.
                        PrimaryButton(
                            text = stringResource(2131952270),
                            modifier = Modifier.width(200.dp),
                            icon = 2131231424,
                            onClick = {
                                if (suggestionsState.value != null) {
                                    // Forwards the query only when suggestions are loaded.
                                    // nextStep runs afterwards in every case.
                                    onSelected?.invoke(termsState.text.value)
                                }
                                nextStep()
                            },
                            enabled = isChecked.value == true && !isDisabled
                        )
                        // The skip action appears only when there is an error message, which also
                        // serves as its label. The keyboard is hidden before skip runs.
                        if (errorMessage != null) {
                            TextButton(
                                onClick = {
                                    keyboardController?.hide()
                                    skip?.invoke()
                                }
                            ) {
                                Text(errorMessage)
                            }
                        }
                    }
                }
            }
        }
    }
}
