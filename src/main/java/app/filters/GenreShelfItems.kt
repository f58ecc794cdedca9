/*
 * Shows genre shelves as labels whose selected flag comes from the filter map. Mode 0 emits one
 * Box with a LabeledTextField for each shelf. Any other mode places a mode-0 instance inside a
 * full-width FlowRowWithDefaults, so callers pass a non-zero mode to get the wrapped layout.
 */
package app.filters

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.login.ui.FilterActionLambda
import app.ui.composables.FlowRowWithDefaults
import app.ui.composables.LabeledTextField
import app.ui.getGenreShelfTitle
import com.dorbelia.core.models.FilterType
import com.dorbelia.core.models.GenreShelf

class GenreShelfItems(
    val shelves: List<GenreShelf>,
    val modifier: Modifier,
    val filterState: MutableState<Map<FilterType, List<String>>>,
    val filterTypeState: MutableState<FilterType>,
    val mode: Int,
) {
    @Composable
    operator fun invoke() {
        when (this.mode) {
            0 -> {
                shelves.forEach { genreShelf ->
                    Box(modifier = modifier) {
                        val genreShelfTitle = getGenreShelfTitle(genreShelf)
                        // The list stored under the current filter type is checked for
                        // genreShelf.themaCodes as a single element. A missing key gives null, and
                        // so false. For example, if the list under the selected type holds this
                        // shelf's themaCodes, the label shows selected.
                        val serviceInterface = (filterState.value[filterTypeState.value] as List<Any?>?)?.contains(genreShelf.themaCodes) == true
                        // Keyed on both states and the shelf, so each shelf keeps one click action
                        // across recompositions.
                        val onClickAction = remember(filterState, filterTypeState, genreShelf) {
                            FilterActionLambda(genreShelf, filterTypeState, filterState, 2)
                        }
                        LabeledTextField(
                            title = genreShelfTitle,
                            onClickAction = onClickAction,
                            selected = serviceInterface,
                            enabled = false,
                        )
                    }
                }
            }
            else -> {
                FlowRowWithDefaults(
                    content = {
                        GenreShelfItems(shelves, modifier, filterState, filterTypeState, 0).invoke()
                    },
                    modifier = Modifier.fillMaxWidth(1.0f),
                )
            }
        }
    }
}
