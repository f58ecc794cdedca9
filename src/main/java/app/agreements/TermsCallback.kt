package app.agreements

import app.termsmodel.TermsViewModel

/** The terms screen's secondary link: declines the terms by signing the user out. */
class TermsCallback(private val viewModel: TermsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.authService.signOut()
    }
}
