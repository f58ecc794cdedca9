package app.ui.screens

/**
 * The fragment callbacks the screens get (12: the Colibrio reader closes, entering full screen
 * first when asked; 13 and 16: community and group overview show or hide the navigation bar):
 * the same kinds of MultiActionLambda3 over the same fragments.
 */
typealias FragmentCallbackLambda = MultiActionLambda3
