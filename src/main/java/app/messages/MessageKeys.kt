package app.messages

/** The routes that the group overview's two actions open (LoadingStateAction variants 1 to 3). */
object MessageKeys {
    /** The group's bookcase. */
    const val PRIMARY = "bookcase"

    /** The group's settings. */
    const val SECONDARY = "groupSettings"
}
