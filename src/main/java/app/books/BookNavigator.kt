package app.books

typealias BookNavigator = app.account.BookViewModel
