package app.ui.screens

/** The action a book item's badge offers. */
enum class BookAction { Download }
