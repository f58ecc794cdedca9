package app.paging

/** The callbacks of the screen an AppCompatActivityBase shows. */
interface ScreenCallbacks
