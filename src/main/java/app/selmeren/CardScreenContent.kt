/*
 * Holds reusable Compose slot lambdas: a button label read from a string resource, and a
 * placeholder for list items.
 */
package app.selmeren

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object CardScreenContent {

    /**
     * These custom getters build a new lambda on each read instead of storing one.
     */
    val TEXT_BUTTON: @Composable RowScope.() -> Unit
        get() = { Text(stringResource(R.string.lib_card_status_ignore)) }

    val ITEM: @Composable LazyItemScope.() -> Unit
        get() = { CardListPlaceholder() }
}
