package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorbelia.core.models.TermsConfig
import kotlinx.coroutines.flow.Flow

/**
 * The accept-terms sheet in the form the sign-up's TermsScaffold calls it (TermsSheetContent's values: the page
 * flag, the button's text, the messages, the accept callback, then done, the scaffold, and the loading, consent and
 * terms-page states), written plainly from that call: while [showTermsPage] the terms page ([termsConfig]'s url)
 * with a close button; else the link to it, the consent switch and the accept button, which hands true to
 * [acceptTerms] and calls [onComplete]. The messages show in the scaffold's snackbar.
 */
@Composable
internal fun TermsSheetContent(
    showTermsPage: Boolean,
    buttonText: String?,
    messages: Flow<String>?,
    acceptTerms: (Boolean) -> Unit,
    onComplete: () -> Unit,
    scaffoldState: ScaffoldState,
    loading: MutableState<Boolean>,
    consentGiven: MutableState<Boolean>,
    showTerms: MutableState<Boolean>,
    termsConfig: TermsConfig?,
) {
    LaunchedEffect(messages) { messages?.collect { scaffoldState.snackbarHostState.showSnackbar(it) } }
    Column {
        if (showTermsPage) {
            TextButton({ showTerms.value = false }) { Text("×") }
            if (termsConfig != null) WebPage(termsConfig.url)
        } else {
            if (termsConfig != null) Text(termsConfig.url, Modifier.clickable { showTerms.value = true })
            Row { Switch(consentGiven.value, { consentGiven.value = it }) }
            Button({ acceptTerms(true); onComplete() }, enabled = consentGiven.value && !loading.value) {
                Text(buttonText?.takeIf { it.isNotEmpty() } ?: stringResource(2131953995))
            }
        }
    }
}
