/*
 * Parcelable audiobook download status that defaults to an empty material id, NotStarted and zero
 * progress, all passed on to DownloadStatus.
 */
package com.dorbelia.core.models

import kotlinx.parcelize.Parcelize

@Parcelize
data class AudioBookDownloadStatus(override val materialId: String = "", override val state: DownloadState = DownloadState.NotStarted, override val progress: Double = 0.0) : DownloadStatus(
    materialId = materialId,
    state = state,
    progress = progress,
)
