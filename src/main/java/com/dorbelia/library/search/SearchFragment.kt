/*
 * Turns the fragment arguments into preset filters on the search view model, then shows the
 * Compose search screen. An age range, or a genre suggestion, sets searchWhenOpen so that the
 * results show at once. The screen's callbacks send keyed bundles to
 * MainActivity.onFragmentRouted.
 */
package com.dorbelia.library.search

import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dorbelia.core.models.AutoCompleteSearchBook
import com.dorbelia.core.models.FilterType
import com.dorbelia.core.models.SearchField
import app.ui.base.InjectableFragment
import app.filters.SearchScreen
import app.search2.SearchViewModel

class SearchFragment : InjectableFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: SearchViewModel by viewModels { viewModelFactory }

    override fun refreshContent() {
        // no-op
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val args = arguments
        var searchWhenOpen = false
        var selectedGenre: AutoCompleteSearchBook? = null
        var ageRange: IntRange? = null
        if (args != null) {
            selectedGenre = args.getParcelable("autocompleteItem")
            // A value of -1 marks a missing bound, and both bounds must be present. For example,
            // first 3 and last 7 give 3..7, but first 5 with no last gives no range.
            val ageRangeFirst = args.getInt("ageRangeFirst", -1)
            val ageRangeLast = args.getInt("ageRangeLast", -1)
            if (ageRangeFirst >= 0 && ageRangeLast >= 0) {
                ageRange = ageRangeFirst..ageRangeLast
            }
        }

        if (ageRange != null) {
            logv("Found age range: $ageRange")
            // The range goes into the Age filter before the screen is built, so the first search
            // already uses it.
            viewModel.updateFilter(FilterType.Age, ageRange)
            searchWhenOpen = true
        }

        if (selectedGenre != null) {
            // Only Genre suggestions become filters here; any other type is passed on unchanged as
            // the screen's starting suggestion.
            when (selectedGenre.type) {
                SearchField.Genre -> {
                    val genre = selectedGenre.text
                    // Add the genre only when its filter list exists and does not hold it yet
                    @Suppress("UNCHECKED_CAST")
                    val genres = (b_2.C(viewModel.selectedFilters) as Map<FilterType, List<String>>)[FilterType.Genre]
                    // If there is no Genre list, nothing is added, yet searchWhenOpen is still set
                    // below.
                    if (genres != null && !genres.contains(genre)) {
                        viewModel.updateFilter(FilterType.Genre, genre)
                    }
                    searchWhenOpen = true
                    // The genre now lives in the filter, so the screen is given no starting
                    // suggestion.
                    selectedGenre = null
                }
                else -> {}
            }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                dorbeliaTheme {
                    Search(
                        viewModel = viewModel,
                        searchWhenOpen = searchWhenOpen,
                        genre = selectedGenre,
                    )
                }
            }
        }
    }

    /**
     * The search screen: [genre] is the picked suggestion it starts from, and [searchWhenOpen]
     * shows the results at once; its graphs take the fragment's ContextHolder, as the other tabs' screens do.
     */
    @Composable
    private fun Search(viewModel: SearchViewModel, searchWhenOpen: Boolean, genre: AutoCompleteSearchBook?) {
        // The ISBN callback casts its argument to String before routing it.
        SearchScreen(
            viewModel, app.ui.helpers.ContextHolder(requireContext()), { isbn -> openElriDex(isbn as String) }, { openProfile() },
            { openHelp() }, genre, searchWhenOpen, currentComposer as D0.o, 0
        )
    }

    // MainActivity.onFragmentRouted sends each bundle on by its keys.
    private fun route(bundle: android.os.Bundle) {
        mainActivity?.onFragmentRouted(this, bundle)
    }

    fun openElriDex(isbn: String) = route(bundleOf("isbn" to isbn))

    fun openProfile() = route(bundleOf("openProfile" to true))

    fun openHelp() = route(bundleOf("showHelp" to true))
}
