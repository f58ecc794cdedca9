package app.booksearch.ui

/** Kind 2, the ISBN lookup's field: the text typed becomes the ISBN to look up (the view model's searchSubject). */
class SearchResultHandler(private val viewModel: BookSearchViewModel, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(query: Any?): Any {
        viewModel.searchSubject.p(query as String)
        return Unit
    }
}
