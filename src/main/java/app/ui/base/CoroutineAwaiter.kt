package app.ui.base

/** The coroutine awaiting helpers under this package's name. */
typealias CoroutineAwaiter = app.ui.common.CoroutineAwaiter
