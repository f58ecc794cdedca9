package app.ui.support

/** Route names the screens navigate to by key. */
object LabelKeys {
    /** The search screen, opened when a search field gains focus. */
    const val focusRoute = "search"
}
