package reader

/**
 * A place in a book that the reader is asked to open: app.main.DispatchAction's kind 14 hands it to
 * its open callback. Nothing shows what it holds, so it holds nothing of its own.
 */
class ReaderLocation
