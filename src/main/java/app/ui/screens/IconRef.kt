package app.ui.screens

/**
 * Sizes of the icon in an IconActionButton, in dp. Kotlin callers name it
 * components.IconButtonSize (a typealias); the Java restart lambda names it IconRef.
 */
enum class IconRef(val iconSize: Float) {
    Large(24f),
}
