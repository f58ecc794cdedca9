/*
 * Handles start commands by their intent action: an add action passes the "download_request" extra
 * on when present, a remove action passes the "content_id" extra on when present, and a remove-all
 * action clears everything. Unknown or null actions do nothing. Each call returns START_STICKY, so
 * the system may restart the service after killing it, with a null intent, which reaches none of
 * the branches.
 */
package com.dorbelia.library.audio_book

import android.app.Service
import android.content.Intent
import bc.b_2
import i3.a_2
import java.io.File
import k3.t_2
import z3.h_2
import z3.l_2
import z3.o

class AudioDownloadService : o() {

    companion object {
        var foregroundNotificationUpdater: h_2? = null
        private var downloadNotificationHelper: t_2? = null
        private var downloadManager: a_2? = null
        private val downloadDirectory by lazy {
            File("downloads")
        }
        private val downloadScope = b_2.y(emptyMap<Any?, Any?>())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        when (intent?.action) {
            "androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD" -> {
                val downloadRequest = intent?.getParcelableExtra<l_2>("download_request")
                if (downloadRequest != null) {
                    android.support.v4.media.session.b_2.D(this).a(downloadRequest)
                }
            }
            "androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD" -> {
                val contentId = intent?.getStringExtra("content_id")
                if (contentId != null) {
                    android.support.v4.media.session.b_2.D(this).d(contentId)
                }
            }
            "androidx.media3.exoplayer.downloadService.action.REMOVE_ALL_DOWNLOADS" -> {
                android.support.v4.media.session.b_2.y(this)
            }
        }

        return Service.START_STICKY
    }

}
