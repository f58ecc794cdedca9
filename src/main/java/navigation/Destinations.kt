package navigation

/** Routes of the settings navigation graph that a caller can open it at. */
object Destinations {
    /** The settings list itself, where the graph starts unless told otherwise. */
    const val settings = "settings"
}
