/*
 * Turns Firebase Storage pause callbacks into a Paused status on the shared subject, using the
 * same b()/c() ratio and MathUtil.round call as DownloadingListener.
 */
package com.dorbelia.core.utils

import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.DownloadStatus
import app.common.base.math.MathUtil
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.OnPausedListener
import io.reactivex.subjects.BehaviorSubject

class PausedListener(private val subject: BehaviorSubject<DownloadStatus>) : OnPausedListener<FileDownloadTask.TaskSnapshot> {
    override fun onPaused(it: FileDownloadTask.TaskSnapshot) {
        val perc = it.b().toDouble() / it.c()
        // Subscribers keep the ratio reached at the moment of the pause.
        subject.onNext(DownloadStatus(progress = MathUtil.round(perc, 2), state = DownloadState.Paused))
    }
}
