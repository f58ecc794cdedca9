/*
 * Builds composable lambdas for list rows rather than drawing directly, so callers can pass them
 * as content slots. One lays out a login provider's icon and name in a vertically centered row;
 * the other forwards an index and section to SectionContent as a lazy list item.
 */
package app.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.account.LoginProvider
import app.ui.Section
import app.ui.SectionContent
import app.ui.theme.AppDimensions

/**
 * Creates icon and text for a login provider
 */
internal fun itemTextContent(
    imageResId: Int,
    provider: LoginProvider
): @Composable (Boolean) -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services,
        // leaving the provider name beside it to carry the meaning.
        Image(
            painterResource(imageResId),
            contentDescription = null,
            modifier = Modifier.size(44.dp)
        )
        Spacer(
            modifier = Modifier
                .width(AppDimensions.spacing))
        // A missing display name becomes an empty string, so the row still shows the icon next to
        // blank text.
        val providerName = provider.displayName ?: ""
        Text(
            text = providerName,
            color = MaterialTheme.colorScheme.g(),
            style = MaterialTheme.typography.h
        )
    }
}

internal fun sectionItemContent(
    index: Int,
    section: Section
): @Composable LazyItemScope.() -> Unit = {
    SectionContent(index, section)
}
