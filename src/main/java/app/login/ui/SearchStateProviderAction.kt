package app.login.ui

import app.auth.viewmodel.ProfileViewModel
import com.dorbelia.core.models.HistoryBook

/** An action of the profile screen on [book]: kind 1 removes it from the reading history. */
class SearchStateProvider(private val viewModel: ProfileViewModel, private val book: HistoryBook, private val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any {
        if (kind == 1) removeHistoryAction(viewModel, book)()
        return Unit
    }
}
