package reader.navigation

/** A selected range between two positions; collapsing it leaves an empty range at one of its ends. */
class G_2(start: Int, end: Int) {
    var start = start
        private set
    var end = end
        private set

    suspend fun collapseToEnd() {
        start = end
    }

    suspend fun collapseToStart() {
        end = start
    }
}
