package app.ui.state

/** The top bar's bridge to the nav host (profile and help), under the name the library content hands it by. */
typealias Repository = navigation.NavBridge
