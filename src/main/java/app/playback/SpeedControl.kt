package app.playback

import androidx.media3.common.Player

/** Something that owns a player whose speed a collected speed value sets. */
interface SpeedControl {
    val player: Player
}
