package app.evmeria

/** The paper-book reading timer's state as the reset actions store it (ResetStateAction's kinds 4-6 store Paused). */
enum class PlaybackState { Paused }
