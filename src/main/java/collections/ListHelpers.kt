package collections

object ListHelpers {
    /** The first element of [list], or null when it is empty. */
    @JvmStatic
    fun pickOrNull(list: List<*>): Any? = list.firstOrNull()
}
