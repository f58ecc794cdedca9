package app.ui.screens

/**
 * Filled (the main action) or outlined (a secondary one) button. Kotlin callers name it
 * components.ButtonStyle (a typealias); the Java restart lambda names it OptionsSpec.
 */
enum class OptionsSpec {
    Filled,
    Outlined,
}
