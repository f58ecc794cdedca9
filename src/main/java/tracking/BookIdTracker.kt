package tracking

/** The ids of the books whose downloads have finished, in the order they were seen. */
class BookIdTracker {
    private val ids = LinkedHashSet<String>()

    fun track(id: String) {
        ids.add(id)
    }
}
