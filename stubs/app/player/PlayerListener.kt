// Stand-in for androidx.media3.common.Player.Listener's position-change callback under the renamed name app.player.PlayerListener.
package app.player

fun interface PlayerListener {
    fun onChanged(oldDetails: Any?, newDetails: Any?, reason: Int)
}
