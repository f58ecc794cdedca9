package app.ui.screens

/** Which of the two texts of a two-way toggle (SelectableTextPair) is selected. */
enum class PageSide { FIRST, SECOND }

typealias PairSelection = PageSide
