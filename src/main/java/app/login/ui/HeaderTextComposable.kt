/*
 * Shows the login screen's title as one full-width column whose text comes from a string resource,
 * with padding taken from the shared app dimensions.
 */
package app.login.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui.theme.AppDimensions

/**
 * Header text
 */
@Composable
fun HeaderTextComposable() {
    val dimens = AppDimensions

    // Start and bottom padding share the same spacing value while end padding is zero, so the
    // title can run to the right edge.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(
                start = dimens.spacing,
                top = dimens.topSpacing,
                end = 0.dp,
                bottom = dimens.spacing
            )
    ) {
        val headerText = stringResource(R.string.user_login_title)
        Text(
            text = headerText,
            color = MaterialTheme.colorScheme.g(),
            style = MaterialTheme.typography.h
        )
    }
}
