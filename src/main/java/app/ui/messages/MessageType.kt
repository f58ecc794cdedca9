package app.ui.messages

/** The kind of a message popup. */
enum class MessageType { Info }
