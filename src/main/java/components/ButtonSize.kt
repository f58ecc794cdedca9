package components

/** Heights of the app's buttons, in dp. */
enum class ButtonSize(val height: Float) {
    Small(32f),
    Medium(40f),
    Large(48f),
}
