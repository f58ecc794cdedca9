package A5

import app.filters.SearchScreen
import app.search2.SearchViewModel
import com.dorbelia.core.models.AutoCompleteSearchBook

/** Recomposes SearchScreen with the same arguments. */
class CallbackLambda(
    private val viewModel: SearchViewModel, private val bookViewModel: app.account.BookViewModel?, private val openElriDex: Function1<Any?, Any?>,
    private val onProfileClick: Function0<Any?>, private val onHelpClick: Function0<Any?>, private val book: AutoCompleteSearchBook?,
    private val showResults: Boolean, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        SearchScreen(viewModel, bookViewModel, openElriDex, onProfileClick, onHelpClick, book, showResults, composer as D0.o, changed or 1)
        return Unit
    }
}
