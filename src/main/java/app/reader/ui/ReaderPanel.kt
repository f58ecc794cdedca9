package app.reader.ui

/** The side panel that wide screens show in place of a bottom sheet with the same [id]. */
enum class ReaderPanel(val id: String) {
    None("none"),
    Listen("listen"),
}
