package speech

/** Where reading aloud has got to: the current page of the publication's [totalPages]. */
data class ReadingProgress(val currentPage: Int, val totalPages: Int)
