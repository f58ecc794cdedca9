package app.ui.screens2

/** The book destination's route: only there does its screen offer a back action (NavContent kind 2). */
object ScreenKey {
    const val route = "book"
}
