/*
 * Two overloads build the about screen, and callers pick one by argument order: (String, lambda,
 * lambda) or (lambda, lambda, String). The first overload lays out a centered column with the
 * logo, the title, the version text and two buttons of at least 200 dp width, which call login and
 * fetchData. The second overload only passes its three arguments on to NoticeCard.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui.cards.NoticeCard
import app.ui.composables.PrimaryButton
import app.ui.components.SecondaryButton

// Composable function for the about screen content
@Composable fun AboutScreenContent(versionName: String, login: () -> Unit, fetchData: () -> Unit) {
    // The full-size Box lets the column be centered both ways with align(Alignment.Center), while
    // the 40 dp padding keeps the content off the screen edges.
    Box(modifier = Modifier.fillMaxSize()) {
        // Column layout containing content
        Column(
            modifier = Modifier.align(Alignment.Center).fillMaxWidth().padding(horizontal = 40.dp, vertical = 40.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Logo image
            Image(
                painter = painterResource(R.drawable.logo),
                contentDescription = null,
                modifier = Modifier.size(100.dp),
                contentScale = ContentScale.Fit
            )
            // A 16 dp gap separates the logo from the title.
            Spacer(modifier = Modifier.height(16.dp))
            // Text displaying the screen title
            Text(text = stringResource(R.string.about), style = MaterialTheme.typography.titleMedium)
            Spacer(modifier = Modifier.height(16.dp))
            // Text displaying the app version information
            Text(text = "Version: $versionName", style = MaterialTheme.typography.bodyLarge)
            // A wider 24 dp gap sets the text block apart from the buttons below it.
            Spacer(modifier = Modifier.height(24.dp))
            // Button opening the account
            PrimaryButton(
                text = stringResource(R.string.account),
                modifier = Modifier.sizeIn(minWidth = 200.dp),
                icon = R.drawable.ic_login,
                onClick = { login() }
            )
            // A 16 dp gap separates the two buttons.
            Spacer(modifier = Modifier.height(16.dp))
            // Button reloading the data
            SecondaryButton(
                text = stringResource(R.string.reload_data),
                modifier = Modifier.sizeIn(minWidth = 200.dp),
                color = MaterialTheme.colorScheme.secondary,
                onClick = { fetchData() }
            )
        }
    }
}

// Composable function for the about screen content
@Composable fun AboutScreenContent(login: () -> Unit, showAccountInfo: () -> Unit, versionName: String) {
    // Calls the NoticeCard composable function with the login, showAccountInfo
    // and versionName parameters
    NoticeCard(login, showAccountInfo, versionName)
}
