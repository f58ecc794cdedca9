/*
 * Clears a shared in-progress flag, then reports the download as Finished at progress 1.0 with its
 * id, file path and material id.
 */
package app.dorbelia.prefs

import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.EbookDownloadStatus
import kotlin.jvm.internal.Ref

class DownloadFinishedCallback(
    private val inProgress: Ref.BooleanRef,
    private val onFinished: (EbookDownloadStatus) -> Unit,
    private val downloadId: Long,
    private val materialId: String,
    private val filePath: String,
) : Function0<Unit> {
    override fun invoke() {
        // The flag is a Ref shared with its creator, and it is cleared before the Finished status
        // is sent.
        inProgress.element = false
        onFinished(
            EbookDownloadStatus(
                downloadId,
                filePath,
                materialId,
                DownloadState.Finished,
                1.0,
            )
        )
    }
}
