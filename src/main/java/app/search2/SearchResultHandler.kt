package app.search2

import androidx.lifecycle.viewModelScope
import app.dorbelia.prefs.AppLogger
import kotlinx.coroutines.launch

/**
 * Callbacks of the facet language request of a [SearchViewModel], chosen by the id:
 * 0 resets the search state, 1 logs the error, any other id applies the received facet language codes.
 */
class SearchResultHandler(
    private val `$viewModel`: SearchViewModel,
    private val `$id`: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (`$id`) {
            0 -> {
                val vm = `$viewModel`
                // Clearing under the view model's lock keeps other synchronized writers from
                // seeing half-reset state.
                synchronized(vm) {
                    vm.currentQuery = null
                    vm.currentFilter = null
                    // clear ongoing job & subscription
                    vm.languageFilterJob?.cancel(null)
                    vm.languageFilterJob = null
                    vm.facetLanguagesDisposable?.let { req -> Lb.a_2.c(req) }
                    // Cleared so no request is taken as still pending after the reset.
                    vm.facetLanguagesDisposable = null
                    vm.isSearching = false
                }
            }
            1 -> {
                // Id 1 expects a Throwable; any other value throws ClassCastException here.
                val throwable = p1 as Throwable
                val vm = `$viewModel`
                vm.facetLanguagesDisposable = null
                AppLogger.d(vm.TAG, throwable)
            }
            else -> {
                // success: p1 holds the facet language codes
                val data = p1 as List<*>
                val vm = `$viewModel`
                vm.facetLanguagesDisposable = null
                // cancel existing job
                vm.languageFilterJob?.cancel(null)
                // Duplicates are dropped, e.g. [en, en, da] becomes {en, da}.
                val languageCodes = data.toSet()

                vm.languageFilterJob = vm.viewModelScope.launch(
                    block = SearchLanguageSuspend(languageCodes, vm)
                )
            }
        }
    }
}
