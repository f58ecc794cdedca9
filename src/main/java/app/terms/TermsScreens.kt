/*
 * Compose screens for viewing and accepting the terms. AcceptTermsScreen collects the terms config
 * and the profile from the EventLogger. It shows TermsScreen once a config arrives, and its check
 * button sends acceptance through AcceptTermsSuspendLambda. Leaving the screen is triggered only
 * by the profile flow reporting acceptance, not by the button itself. The back button launches
 * ClearTermsSuspendLambda against the sheet state.
 */
@file:JvmName("TermsScreens")

package app.terms

import B0.N2_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.EventLogger
import app.legal.TermsContent
import app.theme.AppTheme
import com.dorbelia.core.models.Profile
import com.dorbelia.core.models.TermsConfig
import kotlinx.coroutines.launch

@Composable
fun TermsScreen(
    onCloseClick: () -> Unit,
    config: TermsConfig,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // End arrangement pushes the single back button to the right edge of the row.
        Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp, end = 8.dp), horizontalArrangement = Arrangement.End) {
            IconButton(onClick = onCloseClick) { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        }
    }
    // Emitted outside the Column above, so it lands in the caller's layout, which in
    // AcceptTermsScreen is the outer Column below the back-button row.
    TermsContent(config)
}

@Composable
fun AcceptTermsScreen(
    viewModel: EventLogger,
    onAccepted: () -> Unit,
) {
    val sheetState = androidx.compose.material.b_2.c(null, true)
    val coroutineScope = rememberCoroutineScope()
    // Starts as null, so only the check button is drawn until the first config is emitted.
    val termsConfig by viewModel.termsConfig.collectAsState(null)
    val scaffoldState = N2_2.d()
    // A placeholder profile built from an empty map is used until the flow emits, so the effect
    // below first runs against it.
    val profile by viewModel.profile.collectAsState(initial = Profile.fromMap(emptyMap(), ""))
    // Leaves the screen once the profile reports the terms as accepted
    LaunchedEffect(profile) {
        // The effect restarts for each new profile value, so onAccepted can run again if later
        // profiles also carry acceptedTerms.
        if (profile.acceptedTerms != null) onAccepted()
    }
    AppTheme(false) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // TermsScreen and its close callback exist only while a config is present.
            termsConfig?.let { config ->
                TermsScreen(
                    onCloseClick = { coroutineScope.launch { ClearTermsSuspendLambda(sheetState)() } },
                    config = config,
                )
            }
            // The launch runs in the composition's scope, so it is cancelled if the screen leaves
            // composition before the repository call returns.
            IconButton(onClick = { coroutineScope.launch { AcceptTermsSuspendLambda(viewModel)() } }) {
                Icon(imageVector = Icons.Filled.Check, contentDescription = null)
            }
        }
    }
}

/** The form decompiled callers use: they pass the composer and changed flags by hand. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AcceptTermsScreen(viewModel: EventLogger, onAccepted: () -> Unit, composer: Any?, changed: Int) =
    AcceptTermsScreen(viewModel, onAccepted)

/** [TermsScreen] in the form decompiled callers use (ScreenContentLambda5). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TermsConfigScreen(onCloseClick: () -> Unit, config: TermsConfig, composer: Any?, changed: Int) =
    TermsScreen(onCloseClick, config)
