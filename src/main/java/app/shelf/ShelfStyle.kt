package app.shelf

/** How a bookshelf section is drawn: on the plain background, or on the composite one. */
enum class ShelfStyle {
    Standard,
    Composite,
}
