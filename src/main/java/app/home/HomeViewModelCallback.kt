package app.home

/** A Home list action on one book: kind 1 takes the book (its id) off the user's My list, and the paged My list reloads. */
class HomeViewModelCallback(private val viewModel: LoansViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        viewModel.myListRepository.removeBook(value as String)
        viewModel.pagingSources.refresh("my_list_source")
    }
}
