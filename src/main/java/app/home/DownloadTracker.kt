package app.home

/** The count of e-book downloads [viewModel] has started and not seen finish. */
class DownloadTracker(private val viewModel: LoansViewModel) {
    /** Forgets the pending downloads (after a failed download check). */
    fun reset() {
        viewModel.pendingDownloads = 0
    }
}
