/*
 * Turns one page forward or back on the view model's reader view. It does nothing when the view
 * reports that it cannot move in that direction.
 */
package app.reader

class PageStepCoroutine(val forward: Boolean, val navigator: ReaderViewModel) {
    suspend fun run() {
        if (forward) {
            if (navigator.getReaderView().canPerformNext) {
                navigator.getReaderView().next()
            }
        } else {
            if (navigator.getReaderView().canPerformPrevious) {
                navigator.getReaderView().previous()
            }
        }
    }
}
