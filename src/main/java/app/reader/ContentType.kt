package app.reader

/** The forms a loan can be taken in within the reader: the ebook itself, and its audiobook to listen and read. */
enum class ContentType {
    EBook,
    AudioBook,
}
