/*
 * Supplies the callback lambdas that the profile, login and search screens run. Each function only
 * captures its arguments, and its work happens when the returned lambda runs, so state values are
 * read at call time rather than at creation. The paging factory wires each new source's streams
 * into the search view model. The reset action writes to the same view model streams before it
 * starts a fresh search.
 */
package app.login.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.toLowerCase
import androidx.navigation.NavController
import app.auth.viewmodel.ProfileViewModel
import app.dorbelia.prefs.AppLogger
import app.core.ReadyState
import app.core.ResultStream
import app.core.currentValue
import app.core.stringByName
import app.login.OrganizationFieldState
import app.navigation.AppNavigator
import app.navigation.Routes
import app.paging2.SearchPagingSource
import app.search.LanguageTags
import app.search2.SearchViewModel
import com.dorbelia.core.models.AuthProvider
import com.dorbelia.core.models.AutoCompleteOrganization
import com.dorbelia.core.models.HistoryBook
import com.dorbelia.core.models.ProviderData
import com.dorbelia.core.models.SearchArguments
import com.dorbelia.core.models.SearchSuggestionsRes
import com.dorbelia.core.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.LinkedHashMap
import java.util.Locale
import androidx.compose.ui.text.intl.Locale as TextLocale

/**
 * Provider data of [user] that belongs to the currently selected provider.
 */
internal fun linkedProviderData(
    user: User,
    providerState: State<AuthProvider?>
): () -> ProviderData? = {
    user.providerData.firstOrNull { it.provider == providerState.value }
}

/**
 * Capturing the book gives each history row its own removal callback, keyed by that book's id.
 */
internal fun removeHistoryAction(
    viewModel: ProfileViewModel,
    book: HistoryBook
): () -> Unit = {
    viewModel.removeHistoryBook(book.id)
}

/**
 * Creates a paging source for [arguments] and forwards its updates to the view model.
 */
internal fun searchPagingSourceFactory(
    arguments: SearchArguments,
    viewModel: SearchViewModel
): () -> SearchPagingSource = {
    val pagingSource = SearchPagingSource(
        arguments,
        viewModel.searchRepository,
        viewModel.primaryFilterEnabled.currentValue(),
        viewModel.secondaryFilterEnabled.currentValue()
    )
    pagingSource.resultCount.subscribe(viewModel.resultCount)
    pagingSource.resultFilters.subscribe(viewModel.resultFilters)
    pagingSource.responses.subscribe { viewModel.resultsState.value = it }
    pagingSource
}

/**
 * Groups the language codes by their display name.
 *
 * A translated "language.<code>" string wins, then the name of a matching locale,
 * then the code itself.
 */
internal fun languageFilterOptions(
    languageCodes: List<String>,
    context: Context
): () -> Map<String, List<String>> = {
    val grouped = LinkedHashMap<String, List<String>>()
    val options = languageCodes
        .filter { it.trim().isNotEmpty() }
        .map { code ->
            val locale = Locale.getAvailableLocales().firstOrNull { available ->
                try {
                    // Each available locale's three-letter ISO 639-2 code is compared in
                    // lowercase, so the code "fra" matches a French locale.
                    code == available.isO3Language.lowercase(Locale.ROOT)
                } catch (e: Exception) {
                    // isO3Language throws MissingResourceException for a locale with no
                    // three-letter code, so that locale is logged and skipped instead of ending
                    // the whole lookup.
                    AppLogger.logThrowable("LanguageFilterOptions", e)
                    false
                }
            } ?: (LanguageTags.primary[code] ?: LanguageTags.fallback[code])
                ?.let { Locale.forLanguageTag(it) }
            val translatedName = context.stringByName("language.$code")
            when {
                translatedName != null -> translatedName to code
                locale != null -> locale.displayLanguage to code
                else -> code to code
            }
        }
    for ((name, code) in options) {
        // Codes that resolve to the same display name are merged in input order: two codes both
        // named "Chinese" give one entry, Chinese to both codes. The LinkedHashMap, and toMap
        // after it, keep names in first-seen order.
        val existing = grouped[name]
        if (existing != null) {
            grouped[name] = existing + code
            continue
        }
        grouped[name] = listOf(code)
    }
    grouped.toMap()
}

/**
 * Pops the nested back stack at its start destination when it has an entry,
 * otherwise pops the root navigation.
 */
internal fun navigateBackAction(
    navController: NavController,
    navigator: AppNavigator
): () -> Unit = {
    val isNestedStart = navController.currentDestination?.route == Routes.NESTED_GRAPH_START
    val rootNavController = navigator.rootNavController
    if (isNestedStart) {
        // At the nested graph's start destination, the nested controller pops when it has a
        // current entry; only without one does the root controller pop.
        if (navController.currentBackStackEntry != null) {
            navController.popBackStack()
        } else {
            rootNavController.popBackStack()
        }
    } else {
        // Any destination other than the nested start pops the root controller, never the nested
        // one.
        rootNavController.popBackStack()
    }
}

/**
 * Clears every known filter type, switches both filter toggles off and restarts the search.
 */
internal fun resetFiltersAction(
    viewModel: SearchViewModel,
    resultsState: MutableState<ResultStream>
): () -> Unit = {
    val selectedFilters = viewModel.selectedFilters
    val filterTypes = (selectedFilters.currentValue().keys +
        viewModel.defaultFilters.keys +
        viewModel.extraFilters.currentValue().keys).toSet()
    selectedFilters.accept(filterTypes.associateWith { emptyList<String>() })
    viewModel.primaryFilterEnabled.accept(false)
    viewModel.secondaryFilterEnabled.accept(false)
    resultsState.value = ResultStream(viewModel.search(null, false))
}

/**
 * True when the typed organization matches a suggestion, false when it is longer
 * than three characters without a match, null otherwise.
 */
internal fun organizationMatch(
    suggestionsState: MutableState<SearchSuggestionsRes<AutoCompleteOrganization>>,
    fieldState: OrganizationFieldState
): () -> Boolean? = {
    val suggestions = suggestionsState.value.suggestions.map { organization ->
        organization.text.toLowerCase(TextLocale.current)
    }
    val text = fieldState.text
    if (suggestions.contains(text.value.toLowerCase(TextLocale.current))) {
        // Both sides are lowercased with the current locale, so typing "abc" matches a suggestion
        // "ABC".
        true
    } else if (text.value.length > 3) {
        // Traced: "abcd" with no match gives false, while "abc" with no match gives null, so input
        // of three characters or fewer stays undecided.
        false
    } else {
        null
    }
}

/**
 * The check needs both the ready state and a live scope; once the scope is cancelled it returns
 * false even when readyState reports ready.
 */
internal fun readyCheck(
    readyState: ReadyState,
    scope: CoroutineScope
): () -> Boolean = {
    readyState.isReady() && scope.isActive
}
