/*
 * Renders one clickable list row for items[index]: the item's label, built by itemLabel and passed
 * with labelSuffix through highlightMatches, followed by a divider. A click runs an action that is
 * built from the callbacks, the item and listState, and is remembered across recompositions.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import app.ui.composables.ColorTokens
import app.ui.composables.Dimens
import app.ui.text.highlightMatches

@Composable
fun LazyItemScope.ToastItemList(
    index: Int,
    items: List<Any?>,
    onItemSelect: kotlin.Function1<Any?, Unit>,
    itemLabel: kotlin.Function1<Any?, String>,
    onItemChange: kotlin.Function1<Any?, Unit>,
    onDismiss: kotlin.Function0<Unit>,
    listState: Any?,
    labelSuffix: String,
    textColor: Color
) {
    // The action is rebuilt only when a callback or the item at index changes. listState is not a
    // key, so a new listState on its own keeps the old action.
    val highlighted = remember(onItemSelect, itemLabel, items[index], onItemChange, onDismiss) {
        val item = items[index]
        // listState must be a V0.q_2, because the cast throws ClassCastException otherwise.
        FocusRequesterAction(onItemSelect, itemLabel, item, onItemChange, listState as V0.q_2, onDismiss)
    }
    Column(
        modifier = Modifier.fillMaxWidth().clickable(role = Role.Button, onClick = { highlighted() })
    ) {
        Text(
            text = highlightMatches(itemLabel(items[index]), labelSuffix),
            modifier = Modifier.padding(
                horizontal = Dimens.large,
                vertical = Dimens.medium
            ),
            color = textColor,
            style = MaterialTheme.typography.i
        )
        Divider(color = ColorTokens.divider)
    }
}
