package topbar

/** What a screen's top bar acts through: the fragment's context holder (the hosting activity). */
typealias TopBarController = app.ui.helpers.ContextHolder
