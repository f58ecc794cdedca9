/*
 * Decides whether any organization has a click budget covering the click-based books, and routes
 * the chain to match. When at least one organization/book pair matches, it checks click-budget
 * prices for them and hands the result to ClickBudgetFilter with the books outside any budget.
 * Otherwise it fetches availability for all constructor books directly and wraps the result with
 * an empty budget list. The deltaTime reference is shared with the timing loggers, which read and
 * reset it.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref
import org.joda.time.Instant

class ClickBudgetResolver(
        val repository: ShelfRepository,
        val isbnAndTypes: List<IBookIsbnAndType>,
        val start: Instant,
        val deltaTime: Ref.ObjectRef<Instant?>
) : Function<Triple<List<String>, List<IBookIsbnAndType>, Map<String, Map<String, Boolean>>>,
        ObservableSource<Triple<List<Pair<IBookIsbnAndType, Boolean>>, Map<String, Map<IBookIsbnAndType, Boolean>>, List<String>>>> {
    override fun apply(triple: Triple<List<String>, List<IBookIsbnAndType>, Map<String, Map<String, Boolean>>>
    ): ObservableSource<Triple<List<Pair<IBookIsbnAndType, Boolean>>, Map<String, Map<IBookIsbnAndType, Boolean>>,
            List<String>>> {

        val (libraryIdsIncludingParents, isbns, clickMap) = triple

        // Pairs each book with every organization whose click map marks that book's isbn true; for
        // example, orgs X and Y both true for book A give (X,A) and (Y,A).
        val budgetPairsByOrgId = isbns.flatMap { isbnAndType ->
            clickMap.keys
                    .filter { clickMap[it]!![isbnAndType.isbn] == true }
                    .map { it to isbnAndType }
        }
        val isbnAndTypes1 = budgetPairsByOrgId.map { it.second }
        // Filters the constructor's isbnAndTypes rather than the triple's isbns, so every
        // constructor book without a matching budget pair is kept.
        val withoutBudget = this@ClickBudgetResolver.isbnAndTypes.filterNot { it in isbnAndTypes1 }

        return if (budgetPairsByOrgId.isNotEmpty()) {
            // Organization ids are deduplicated, while isbnAndTypes1 can repeat a book once per
            // matching organization.
            repository.checkClickBudgetPrices(budgetPairsByOrgId.map { it.first }.distinct(), isbnAndTypes1)
                    .doOnNext(ClickBudgetTimingLogger(this))
                    .flatMap(
                            ClickBudgetFilter(this,
                                    libraryIdsIncludingParents,
                                    withoutBudget)
                    )

        } else {
            repository.fetchMaterialAvailabilityByLibrary(libraryIdsIncludingParents, this.isbnAndTypes)
                    .map(EmptyBudgetTripleMapper(libraryIdsIncludingParents))
        }
    }
}
