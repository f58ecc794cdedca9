package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.dorbelia.library.R

/**
 * One row of a searched settings list (SettingsListLambda): the item's header, body and footer content;
 * a click runs [onItemClick]. [query] is the text searched, [focusRequester] and [color] are focus and styling only.
 */
@Suppress("UNUSED_PARAMETER")
fun SettingsListItem(
    item: Any, headerContent: (Any) -> Unit, bodyContent: (Any) -> Unit, footerContent: (Any) -> Unit,
    onItemClick: () -> Unit, focusRequester: V0.q_2, query: String, color: Color,
) {
    Row(Modifier.clickable { onItemClick() }) {
        headerContent(item)
        bodyContent(item)
        footerContent(item)
    }
}

/** The searched settings list's line when nothing matched. */
@Suppress("UNUSED_PARAMETER")
fun SettingsListEmptyItem(color: Color) {
    Text(stringResource(R.string.no_results))
}
