package app.ui.screens

/**
 * Heights of the app's buttons, in dp. Kotlin callers name it components.ButtonSize (a typealias);
 * the Java restart lambdas name it CardSize.
 */
enum class CardSize(val height: Float) {
    Small(32f),
    Medium(40f),
    Large(48f),
}
