package reader

/** The reader search sheet's tabs under the name StateUpdater (kinds 24 and 25) gives them. */
typealias ReaderTab = readersearch.SearchTab

/** The reader's base line spacing, 1.0: the value StateUpdater's snapping branch keeps when no spacing option is near. */
val baseSpacing: Float = 1.0f
