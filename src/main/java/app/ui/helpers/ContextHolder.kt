package app.ui.helpers

/** The fragment's context holder, under the name the tab fragments build it by. */
typealias ContextHolder = app.account.BookViewModel
