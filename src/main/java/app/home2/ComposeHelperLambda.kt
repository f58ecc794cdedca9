package app.home2

import app.account.BookViewModel

/**
 * The Home list's navigation actions (0 add a paper book, 1 go to the library, 2 the data consent
 * settings) as the () -> Unit the Home list takes: hands on to [NavigateAction]'s positions.
 */
class ComposeHelperLambda(viewModel: BookViewModel, kind: Int) : () -> Unit {
    private val action = NavigateAction(viewModel, kind)

    override fun invoke() {
        action.invoke()
    }
}
