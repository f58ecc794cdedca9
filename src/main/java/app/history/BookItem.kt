package app.history

/**
 * A reading-history book as the profile screen hands it to openElriDex: its ISBN, which the
 * profile fragment's openElriDex(isbn) opens.
 */
typealias BookItem = String
