/*
 * Supplies the Compose content for a sign-in flow's option sheet, login dialog and consent/terms
 * sheet. Each function turns its parameters into remembered callback objects and passes them,
 * along with MutableState holders, to child composables. Those holders are the shared state: the
 * children and callbacks read and write them instead of returning values. In TermsSheetContent,
 * showTerms is set to true from the consent panel and back to false by the close button.
 */
package app.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import auth.LoginHandler
import com.dorbelia.core.models.TermsConfig
import components.OptionList
import kotlinx.coroutines.CoroutineScope
import login.LoginForm
import login.LoginStep
import options.SheetOption
import terms.ConsentPanel
import terms.TermsText
import viewmodel.AuthViewModel

@Composable
internal fun ColumnScope.OptionSheetContent(
    options: ArrayList<SheetOption>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onResult: (Any?) -> Unit,
    onSelect: (Any?) -> Unit,
    launcher: ManagedActivityResultLauncher<*, *>,
    step: MutableState<*>,
    loading: MutableState<*>,
    dialogVisible: MutableState<*>
) {
    // The labels keep the order of options, one label per option.
    val labels = options.map { it.label }
    // The callback is rebuilt only when one of these five keys changes. The step, loading and
    // dialogVisible holders are not keys, so it keeps the holders it first received.
    val onOptionSelected = remember(scope, sheetState, onResult, onSelect, launcher) {
        OptionSelectCallback(scope, launcher, sheetState, step, onSelect, onResult, loading, dialogVisible)
    }
    OptionList(onOptionSelected, false, labels)
}

@Composable
internal fun BoxWithConstraintsScope.LoginDialogContent(
    viewModel: AuthViewModel?,
    step: MutableState<LoginStep>,
    onResult: (Any?) -> Unit,
    consentGiven: MutableState<*>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    showTerms: MutableState<*>,
    formState: MutableState<*>,
    formError: MutableState<*>
) {
    // The box's size is capped at 70% of the parent's constraints, so a 400dp-wide parent allows
    // at most 280dp. It is centred and clipped to the theme's large shape.
    Box(
        modifier = Modifier
            .sizeIn(maxWidth = maxWidth * 0.7f, maxHeight = maxHeight * 0.7f)
            .align(Alignment.Center)
            .clip(MaterialTheme.shapes.large)
            .clickable(enabled = false, onClick = {})
    ) {
        // Only the second and third steps have content here
        when (step.value.ordinal) {
            // Ordinal 1 shows the login form, which shares the consent, sheet, terms, step and
            // form holders.
            1 -> LoginForm(onResult, consentGiven, scope, sheetState, showTerms, step, formState, formError)
            2 -> {
                // The count is null if the view model, its state, the state's value or count is
                // null.
                val count: Int? = viewModel?.state?.value?.count?.toInt()
                // The remember without keys creates StepCallback once for this composition. The
                // two view-model callbacks are recreated whenever viewModel changes.
                com.bumptech.glide.d_2.M(
                    Modifier,
                    remember { StepCallback(showTerms, step, 8) },
                    remember(viewModel) { ViewModelCallback(viewModel, 4) },
                    count,
                    remember(viewModel) { ViewModelValueCallback(viewModel, 4) }
                )
            }
            else -> {}
        }
    }
}

@Composable
internal fun TermsSheetContent(
    showTermsPage: Boolean,
    message: String?,
    scope: CoroutineScope,
    onResult: (Any?) -> Unit,
    onComplete: () -> Unit,
    snackbarHostState: SnackbarHostState,
    loading: MutableState<Boolean>,
    consentGiven: MutableState<Boolean>,
    showTerms: MutableState<Boolean>,
    termsConfig: TermsConfig
) {
    // When the terms page is hidden, the consent panel is shown instead.
    if (!showTermsPage) {
        val isLoading = loading.value
        val consent = consentGiven.value
        val text = message ?: ""
        // Both a null message and an empty one fall back to the string resource as the label.
        val label = if (text.isEmpty()) stringResource(2131953995) else text
        // LoginHandler is rebuilt only when one of these four keys changes. The consentGiven and
        // loading holders are not keys.
        val onLogin = remember(scope, onResult, onComplete, snackbarHostState) {
            LoginHandler(scope, consentGiven, loading, onResult, onComplete, snackbarHostState)
        }
        // The panel's first callback opens the terms by setting showTerms to true. Its fifth
        // callback stores the new consent value.
        ConsentPanel(
            { showTerms.value = true },
            onLogin,
            isLoading,
            consent,
            { consentGiven.value = it },
            label
        )
    } else {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 8.dp),
                horizontalArrangement = Arrangement.End
            ) {
                // Closing sets showTerms to false.
                IconButton(onClick = { showTerms.value = false }) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
            TermsText(termsConfig)
        }
    }
}
