package screens

/** The search list's book click (kind 27: report the click and open the book) under the name the list builds it by. */
typealias SelectionAction = app.ui.screens.LambdaDispatcher
