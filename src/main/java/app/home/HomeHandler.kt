/*
 * Dispatches on kind. Kind 0 publishes an incoming Avatar to avatarFlow, and any other kind
 * refreshes myListRepository with the given string.
 */
package app.home

import com.dorbelia.core.models.Avatar

class HomeHandler(private val viewModel: LoansViewModel, private val kind: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                viewModel.avatarFlow.value = value as Avatar
            }

            else -> {
                with(viewModel.loanCallback) {
                    viewModel.myListRepository.refresh(value as String)
                }
                // Drops the entry that HomeSuppliers kind 4 stores, until that supplier creates
                // its next MyListPagingSource.
                viewModel.stateHolder.remove("my_list_source")
            }
        }
        return Unit
    }
}
