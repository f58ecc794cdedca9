package app.reader.ui

/** What the reader's bottom sheet shows; [id] matches a side panel's id on wide screens. */
enum class ReaderSheet(val id: String) {
    None("none"),
    ListenReadOnboarding("listenReadOnboarding"),
    Listen("listen"),
    Contents("contents"),
    Settings("settings"),
    Search("search"),
}
