package components

/** Heights of the app's buttons, in dp: the enum the Java restart lambdas name CardSize. */
typealias ButtonSize = app.ui.screens.CardSize
