// Stand-in for io.wedobooks.player.services.AudioPlayerSessionService: a Media3 session service over an ExoPlayer.
package io.wedobooks.player.services

import android.app.PendingIntent
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

class AudioPlayerSessionService : MediaSessionService() {

    companion object {
        /** Opened when the user taps the playback notification. */
        @JvmStatic
        var sessionActivity: PendingIntent? = null
    }

    @JvmField
    val lock = Any()

    private var session: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        val player = ExoPlayer.Builder(this).setHandleAudioBecomingNoisy(true).build()
        val builder = MediaSession.Builder(this, player)
        sessionActivity?.let { builder.setSessionActivity(it) }
        session = builder.build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = session

    override fun onDestroy() {
        synchronized(lock) {
            session?.run {
                player.release()
                release()
            }
            session = null
        }
        super.onDestroy()
    }
}
