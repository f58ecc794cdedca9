package app.dorbelia.prefs

/** The e-book download manager under the name some view models take it by. */
typealias BBDownloadManager = EbookDownloadManager
