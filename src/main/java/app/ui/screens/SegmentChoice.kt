package app.ui.screens

/** The two segments of a two-way segment toggle. */
typealias SegmentChoice = PageSide
