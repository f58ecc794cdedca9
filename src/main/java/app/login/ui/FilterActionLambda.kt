package app.login.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.auth.viewmodel.ProfileViewModel
import app.auth2.AuthorizationResponse
import app.search.filters.updateFilterSelection
import app.ui.showSnackbarMessage
import com.dorbelia.core.models.FilterType
import com.dorbelia.core.models.GenreShelf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Links the returned authorization to the profile once a response arrives.
 */
internal fun linkResultAction(
    scope: CoroutineScope,
    viewModel: ProfileViewModel,
    context: Context
): (AuthorizationResponse?) -> Unit = { response ->
    if (response != null) {
        // A null response launches nothing, so no linking is attempted.
        scope.launch(block = linkProviderBlock(viewModel, response, context))
    }
}

/**
 * Adds all codes grouped under [languageName] to the language filter,
 * or removes them when they are all selected already.
 */
internal fun languageToggleAction(
    languageOptions: Map<String, List<String>>,
    languageName: String,
    filtersState: MutableState<Map<FilterType, List<String>>>
): (Boolean) -> Unit = {
    val languages = languageOptions[languageName] ?: emptyList()
    val current = filtersState.value[FilterType.Language]
    val updatedLanguages = if (current != null) {
        // If every code is already selected, all of them are removed, including repeats; e.g.
        // current [a, b, c] with group [b, c] becomes [a]. Otherwise the group is appended.
        if (current.containsAll(languages)) current - languages else current + languages
    } else {
        languages
    }
    filtersState.value = filtersState.value + (FilterType.Language to updatedLanguages)
}

/**
 * Toggles the genre's thema codes for the currently chosen filter type.
 */
internal fun genreToggleAction(
    genre: GenreShelf,
    filterTypeState: MutableState<FilterType>,
    filtersState: MutableState<Map<FilterType, List<String>>>
): (Boolean) -> Unit = {
    val filterType = filterTypeState.value
    val themaCodes = genre.themaCodes
    updateFilterSelection(filtersState, filterType, themaCodes)
}

/**
 * Shows [message] in a snackbar when an error is reported.
 */
internal fun errorSnackbarAction(
    message: String,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState
): (Exception) -> Unit = {
    showSnackbarMessage(scope, snackbarHostState, message)
}
