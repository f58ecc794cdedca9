package app.book

/** The book destination's screen state (NavContent kind 2), handed as it is to its body (app.actions.ScreenBody). */
class BookScreenState
