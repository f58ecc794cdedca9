package components

/** Sizes of the icon in an IconActionButton, in dp. */
enum class IconButtonSize(val iconSize: Float) {
    Large(24f),
}
