package app.ui.screens

/** The language screen's restart lambda (its default branch), under the name the screen calls it by. */
typealias ScreenRestartLambda = ScreenContentLambda
