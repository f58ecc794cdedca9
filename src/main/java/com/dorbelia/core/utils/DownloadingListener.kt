/*
 * Turns each progress callback of a Firebase Storage file download into a Downloading status
 * pushed to the subject that downloadBook returns.
 */
package com.dorbelia.core.utils

import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.DownloadStatus
import app.common.base.math.MathUtil
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.OnProgressListener
import io.reactivex.subjects.BehaviorSubject

class DownloadingListener(private val subject: BehaviorSubject<DownloadStatus>) : OnProgressListener<FileDownloadTask.TaskSnapshot> {
    override fun onProgress(it: FileDownloadTask.TaskSnapshot) {
        // b() is converted to Double before dividing by c(), and the result goes through
        // MathUtil.round with 2.
        val perc = it.b().toDouble() / it.c()
        subject.onNext(DownloadStatus(
            progress = MathUtil.round(perc, 2),
            state = DownloadState.Downloading
        ))
    }

}
