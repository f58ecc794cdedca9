package names

/** How a member's name reads (app.groups.ui.ProfileHeaderContent's combined name line). */
object NameFormatter {
    /** [first] and [last] with a space between them, leaving out an empty one. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun displayName(first: String, last: String, combined: Boolean, composer: Any?): String =
        listOf(first, last).filter { it.isNotEmpty() }.joinToString(" ")
}
