package app.ui.actions

/** The explore-library sheet's scroll-back action (scope, pager state, tabs) under the name the screens import. */
typealias ScopeListAction = app.ui.screens.ScrollBackAction
