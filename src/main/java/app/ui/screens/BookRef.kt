package app.ui.screens

/** Which layout block a reported position belongs to: the end of the content, or the scroll limit. */
enum class BookRef { ContentEnd, ScrollLimit }
