package navigation

/** A place in the book that the reader can go back to (the reader SDK's Locator). */
typealias ReadingPosition = m7.a_2
