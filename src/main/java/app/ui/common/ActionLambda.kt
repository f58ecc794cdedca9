package app.ui.common

/** The remembered click action that calls its action (ScreenLambda's close button), under the name its caller imports. */
typealias ActionLambda = lambdas.ActionLambda
