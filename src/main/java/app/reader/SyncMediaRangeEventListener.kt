package app.reader

/** Told when the range a read-aloud player was limited to has been played through: playback stops there. */
class SyncMediaRangeEventListener(private val player: TtsPlayer) {
    fun onRangeEndReached() {
        player.syncMediaPlayer?.pause()
    }
}
