package app.dorbelia.prefs

import android.content.Context
import app.ui.support.UiUtils
import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.EbookDownloadStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// The callbacks of the other enqueue path (DownloadEnqueueJob, DownloadStatusReporter): statuses and failures of a
// tracked download go to the emitter of the caller's download stream, which completes when the download ends.

/**
 * EbookDownloadManager.trackDownload in the other enqueue path's form: every status of the download at filePath goes to
 * updateCallback until it ends, and a failure of the tracking to errorCallback. (An extension, so that the member's
 * positional calls stay unambiguous.)
 */
suspend fun EbookDownloadManager.trackDownload(
    downloadId: Long,
    filePath: String,
    materialId: String,
    updateCallback: (EbookDownloadStatus) -> Unit,
    errorCallback: (Throwable) -> Unit,
) {
    try {
        trackDownload(downloadId, materialId, filePath, { true }, updateCallback)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        errorCallback(e)
    }
}

/** The receiver form of getWifiDownloadOnlySetting(context). */
suspend fun Context.getWifiDownloadOnlySetting(): Boolean? = getWifiDownloadOnlySetting(this)

/** Each status to the emitter; it completes once the download is finished, failed or cancelled. */
fun clickCallback(callback: io.reactivex.rxjava3.core.ObservableEmitter<EbookDownloadStatus>): (EbookDownloadStatus) -> Unit = { status ->
    callback.onNext(status)
    if (status.state == DownloadState.Finished || status.state == DownloadState.Error || status.state == DownloadState.Cancelled) {
        callback.onComplete()
    }
}

/** A failure to the emitter, or to UiUtils.deliverRxError when the emitter is disposed. */
fun printableCallback(callback: io.reactivex.rxjava3.core.ObservableEmitter<EbookDownloadStatus>): (Throwable) -> Unit = { error ->
    if (!callback.tryOnError(error)) {
        UiUtils.deliverRxError(error)
    }
}

/** As clickCallback, while the scope that reattached the tracking is active. */
fun progressCallback(callback: io.reactivex.rxjava3.core.ObservableEmitter<EbookDownloadStatus>, scope: CoroutineScope): (EbookDownloadStatus) -> Unit {
    val forward = clickCallback(callback)
    return { status -> if (scope.isActive) forward(status) }
}

/** printableCallback as the emitter's own member. */
fun io.reactivex.rxjava3.core.ObservableEmitter<EbookDownloadStatus>.bindToReceiver(): (Throwable) -> Unit = printableCallback(this)
