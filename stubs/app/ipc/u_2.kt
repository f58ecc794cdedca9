// Stand-in for Media3's Player under the R8 name app.ipc.u_2, as AudiobookSession's syncs read it: d0 = currentPosition,
// a = duration, g = playbackParameters (its a = speed).
package app.ipc

import androidx.media3.common.Player

class u_2(private val player: Player) {
    fun d0(): Long = player.currentPosition

    fun a(): Long = player.duration

    fun g(): Parameters = Parameters(player.playbackParameters.speed)

    /** PlaybackParameters under its R8 name: a = speed. */
    class Parameters(@JvmField val a: Float)
}
