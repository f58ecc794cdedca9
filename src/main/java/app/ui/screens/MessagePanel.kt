/*
 * Renders a message screen in one of two layouts picked by variant. Variant 0 hands every argument
 * to ActionDialogButtons. Any other value draws a full-screen box with a close icon in the
 * top-right corner and a centered column holding an icon, the title, the message, an optional
 * action label and a close button. The close icon and the close button both call onRetry, so that
 * callback is the one way this panel reports dismissal.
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.composables.AppFilledButton
import app.player.ui.BookUiUtils.ActionDialogButtons

@Composable
fun MessagePanel(
    onRetry: () -> Unit,
    title: String,
    message: String,
    actionLabel: String?,
    variant: Int
) {
    if (variant == 0) {
        ActionDialogButtons(onRetry, title, message, actionLabel)
    } else {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            IconButton(
                onClick = { onRetry() },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 40.dp, end = 20.dp)
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
            // After center alignment, the -40dp offset lifts the column 40dp above the true
            // center. The padding keeps 20dp on each side and 40dp above and below.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .offset(y = (-40).dp)
                    .padding(horizontal = 20.dp, vertical = 40.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_circle_question),
                    contentDescription = null
                )
                // The gaps run 36dp below the image, 10dp between title and message, 24dp before
                // the optional label and another 24dp after it.
                Spacer(modifier = Modifier.height(36.dp))
                Text(
                    text = title,
                    style = MaterialTheme.typography.displayMedium
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = message,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.height(24.dp))
                // With a null actionLabel both the label and its trailing spacer are skipped, so
                // the button sits 24dp under the message rather than 48dp plus the label height.
                if (actionLabel != null) {
                    Text(
                        text = actionLabel,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
                AppFilledButton(
                    text = stringResource(R.string.close),
                    onClick = { onRetry() }
                )
            }
        }
    }
}
