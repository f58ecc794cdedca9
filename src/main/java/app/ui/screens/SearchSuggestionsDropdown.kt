/*
 * Builds the body of a search suggestions dropdown: a fixed-width box that holds a scrollable
 * column and a fade overlay. The column shows a loading indicator or a no-results message. Below
 * that it lists one clickable menu item per suggestion read from suggestionsState, with dividers
 * between them, and clicking an item passes it to onSuggestionClick. The overlay fades in whenever
 * visibleState reports more content below.
 */
package app.ui.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorbelia.core.models.AutoCompleteItemBase
import com.dorbelia.core.models.SearchSuggestionsRes

class SearchSuggestionsDropdown(
    val menuWidth: Float,
    val verticalPadding: Float,
    val visibleState: ScrollState,
    val isLoading: Boolean,
    val isInputEmpty: Boolean,
    val suggestionsState: MutableState<SearchSuggestionsRes<*>>,
    val onSuggestionClick: (AutoCompleteItemBase) -> Unit,
    val query: String,
    val accentColor: Color
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The box's two children, the column and the overlay, are stacked and centred, so the
        // overlay is drawn over the list rather than after it.
        Box(
            modifier = Modifier.width(menuWidth.dp)
                .padding(vertical = verticalPadding.dp), contentAlignment = Alignment.Center) {
            Column(modifier = Modifier.verticalScrollbar(visibleState)) {
                // The suggestion loop below sits outside this if/else, so items already in
                // suggestionsState are still listed under the indicator while isLoading is set.
                if (isLoading) {
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                        LoadingIndicator(size = 24.dp, color = MaterialTheme.colors.secondary)
                    }
                } else {
                    val loadedSuggestions = suggestionsState.value
                    // The no-results text needs both an empty list and a non-empty input, so an
                    // empty query with no suggestions shows nothing here.
                    if (loadedSuggestions.suggestions.isEmpty() && !isInputEmpty) {
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                            Text(
                                text = stringResource(R.string.search_results_empty),
                            )
                        }
                    }
                }

                // Reading suggestionsState.value during composition makes Compose recompose this
                // content whenever a new result is set.
                val loadedSuggestions = suggestionsState.value
                val loadedSuggestions2 = loadedSuggestions.suggestions
                val size = loadedSuggestions2.size
                var index = 0
                while (true) {
                    if (index >= size) break
                    val item = loadedSuggestions2[index]
                    // The result type is star-projected, so each element is cast, and an element
                    // that is not an AutoCompleteItemBase throws ClassCastException.
                    val base = item as AutoCompleteItemBase
                    DropdownMenuItem(
                        onClick = { onSuggestionClick(base) },
                        modifier = Modifier.testTag("searchSuggestionMenuItem"),
                        content = SearchSuggestionItem(
                            base,
                            query,
                            menuWidth
                        ),
                    )
                    // Dividers go only between items: with 3 suggestions, indices 0 and 1 get one
                    // and index 2 does not, and an empty list runs no iterations and draws none.
                    if (index != suggestionsState.value.suggestions.size - 1) {
                        Divider(
                            thickness = 1.dp,
                            color = AppColors.DividerColor,
                        )
                    }
                    index += 1
                }
            }
            // Shown while the list can still scroll further down
            androidx.compose.animation.AnimatedVisibility(
                visible = visibleState.canScrollForward,
                enter = androidx.compose.animation.fadeIn(),
                exit = androidx.compose.animation.fadeOut(),
                content = FadeSlideContent(menuWidth, verticalPadding, accentColor),
            )
        }
    }
}
