package app.home2

/** The Home list's navigation actions (0 add a paper book, 1 go to the library, 2 the data consent settings). */
typealias ComposeHelperLambda = NavigateAction
