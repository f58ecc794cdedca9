package app.callbacks

import app.home.LoansViewModel

/** An action on a view model for one book: kind 9 takes the book ([value], its id) off the user's My list. */
class ViewModelStringAction(private val viewModel: Any?, private val value: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val model = viewModel as LoansViewModel
        model.myListRepository.removeBook(value)
        model.pagingSources.refresh("my_list_source")
    }
}
