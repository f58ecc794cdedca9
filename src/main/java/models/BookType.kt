package models

/** Which list a book sheet was opened from; the profile's reading history opens HistoryBook. */
enum class BookType { HistoryBook }
