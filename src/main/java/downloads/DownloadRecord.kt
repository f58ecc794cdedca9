package downloads

/** One download as a list of them reports it. */
class DownloadRecord(val download: Entry) {
    /** The download's state (3 once it has completed) and the book it is for. */
    class Entry(private val state: Int, private val bookId: String?) {
        fun status(): Int = state

        fun bookId(): String? = bookId
    }
}
