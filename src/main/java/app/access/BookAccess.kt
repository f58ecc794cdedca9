package app.access

/** Whether the reader may open the book (the audiobook download screen shows a notice without it). */
class BookAccess(val allowed: Boolean)

/** True when [BookAccess] allows the book. */
fun BookAccess.hasAccess(): Boolean = allowed
