package app.library.viewmodel

/** How large a shelf's cover tile is drawn in the shelves' mosaic (DerivedStats kind 8 gives one to each cover). */
enum class ShelfSize {
    Normal,
    Big,
    Composite,
}
