package app.reader

/** The ways the reader can read a book aloud: synthesized speech, the EPUB's media overlays, or the related audiobook. */
enum class ReaderMode {
    TTS,
    MediaOverlay,
    AudioBook,
}
