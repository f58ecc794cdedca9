package app.callbacks

/** The Home tab's loan-request callbacks; [kind] picks the screen they serve (LoansViewModel keeps kind 0). */
class ScreenCallbacks(val kind: Int)
