package app.navigation

/** What the library graph opens other screens with: the fragment's context holder. */
typealias LibraryNavigator = app.ui.helpers.ContextHolder
