package app.home2

/** Where a book whose options sheet opens was picked from. */
enum class BookOrigin { MyListBook }
