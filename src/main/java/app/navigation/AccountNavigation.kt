package app.navigation

import app.account.AccountViewModel

/** The navigation of the account screens, made for their view model. */
class AccountNavigation(val viewModel: AccountViewModel)
