/*
 * Feeds the account's preferred languages into the view model by passing the repository flow
 * through b_2.t, MappedFlow and Jc.k0_2.l, then Jc.k0_2.v with a PreferencesCoroutine that holds
 * the facet codes.
 */
package app.search2

import app.paging.CollectorAdapter
import app.repository.AccountRepository
import app.repository.PreferencesCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the preferred languages of the account together with the facet language codes
 * into the view model.
 */
class SearchLanguageSuspend(
    private val `$facetLanguageCodes`: Set<*>,
    private val `$viewModel`: SearchViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val vm = `$viewModel`
        val flow = android.support.v4.media.session.b_2.t(
            (vm.accountRepository as AccountRepository).preferredLanguages
        )

        val distinct = Jc.k0_2.l(app.flow.MappedFlow(flow, 1))
        val mapped = Jc.k0_2.v(distinct, PreferencesCoroutine(`$facetLanguageCodes`, null, vm))

        val collector = CollectorAdapter(
            vm,
            13
        )
        // collect suspends until the flow completes, so the launching job stays busy until it is
        // cancelled.
        mapped.collect(collector)
    }
}
