package app.ui.screens

/** The two segments of a two-way segment toggle. */
enum class SegmentChoice { FIRST, SECOND }
