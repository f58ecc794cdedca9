/*
 * Shows language groups as labels, one for each key of sectionsByLanguage, and marks each one
 * selected from the Language entry of the filter map. Mode 0 emits the labels directly. Any other
 * mode wraps a mode-0 instance in a full-width FlowRowWithDefaults.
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
import com.dorbelia.core.models.FilterType

class LanguageFilterItems(
    val sectionsByLanguage: Map<String, List<String>>,
    val modifier: Modifier,
    val filterState: MutableState<Map<FilterType, List<String>>>,
    val mode: Int,
) {
    @Composable
    operator fun invoke() {
        when (this.mode) {
            0 -> {
                // Take a key whose group holds two values: its label is selected only when the
                // Language list holds both of them. A key with an empty or absent group counts as
                // selected once any Language entry exists. No label is selected while that entry
                // is missing.
                sectionsByLanguage.keys.forEach { key ->
                    Box(modifier = modifier) {
                        // Selected only when every value of this language group is already in the language filter.
                        val serviceInterface = filterState.value[FilterType.Language]?.containsAll(sectionsByLanguage[key].orEmpty()) == true
                        // Rebuilt only when the state, the map or the key changes, so each label
                        // keeps one action between recompositions.
                        val onClickAction = remember(filterState, sectionsByLanguage, key) {
                            FilterActionLambda(sectionsByLanguage, key, filterState, 1)
                        }
                        LabeledTextField(
                            title = key,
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
                        LanguageFilterItems(sectionsByLanguage, modifier, filterState, 0).invoke()
                    },
                    modifier = Modifier.fillMaxWidth(1.0f),
                )
            }
        }
    }
}
