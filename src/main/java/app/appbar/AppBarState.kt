package app.appbar

/** The top bar's state the home graph hands its routes: the back navigation of the bar. */
typealias AppBarState = navigation.NavBridge
