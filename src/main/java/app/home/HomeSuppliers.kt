/*
 * Supplier whose kind picks what it builds. Kind 0 is the user's loans stream, kinds 1 and 3 are
 * pagers, kind 2 is a query-backed loans pager, and kinds 4 and 5 are the paging sources behind
 * the pagers of kinds 1 and 3. Those pagers take a new HomeSuppliers of kind 4 or 5 as their
 * factory, so each invalidation gets a fresh source. Every pager flow is cachedIn viewModelScope,
 * so loaded pages are kept for the view model's lifetime.
 */
package app.home

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.callbacks.ViewModelConsumer
import app.data.UserLoansMapper
import app.flow.LoanFlowMapper
import app.flow.NoLoansFlow
import app.paging.QueryPagingSourceFactory
import app.paging2.MyListPagingSource
import app.paging2.ReservationPagingSource

class HomeSuppliers(private val viewModel: LoansViewModel, private val kind: Int) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val model = viewModel
                val loanRepository = model.loanRepository
                // Each user emission is mapped through UserLoansMapper. ViewModelConsumer kind 17
                // and then LoanListProcessor run, in that order, as side effects on every
                // resulting list.
                return loanRepository.authService.userCache.flatMap(UserLoansMapper(loanRepository))
                    .doOnNext(ViewModelConsumer(model, 17))
                    .doOnNext(LoanListProcessor(model))
            }

            1 -> {
                return Pager(
                    PagingConfig(pageSize = 20),
                    pagingSourceFactory = HomeSuppliers(viewModel, 4) as () -> PagingSource<Any, Any>
                ).flow.cachedIn(viewModel.viewModelScope)
            }

            2 -> {
                val model = viewModel
                val loanRepository = model.loanRepository
                val authService = loanRepository.authService
                // No query without a signed-in user
                val query = if (authService.auth.currentUser() == null) {
                    null
                } else {
                    // The non-null assertion relies on user() being available whenever
                    // currentUser() is non-null.
                    val user = authService.user()!!
                    loanRepository.loansQuery(user.uid, true).limit(20L)
                }
                return if (query != null) {
                    LoanFlowMapper(
                        Pager(
                            PagingConfig(pageSize = 20),
                            pagingSourceFactory = QueryPagingSourceFactory(query, model, 8)
                        ).flow, 2
                    ).cachedIn(model.viewModelScope)
                } else {
                    NoLoansFlow
                }
            }

            3 -> {
                return Pager(
                    PagingConfig(pageSize = 10, prefetchDistance = 10, initialLoadSize = 10),
                    pagingSourceFactory = HomeSuppliers(viewModel, 5) as () -> PagingSource<Any, Any>
                ).flow.cachedIn(viewModel.viewModelScope)
            }

            4 -> {
                val model = viewModel

                val myListPagingSource = MyListPagingSource(model.myListRepository)
                // Kept in stateHolder so that HomeHandler can remove it when the list is
                // refreshed.
                model.stateHolder["my_list_source"] = myListPagingSource
                return myListPagingSource
            }

            else -> return ReservationPagingSource(viewModel.loanRepository)
        }
    }
}
