// Stand-in for Media3's Player.Listener under its R8 name app.matrix.T_2, as AudiobookSession (app.progress) implements it.
// The listener's callbacks stand under their R8 names; the ones whose name and shape show which callback they are hand
// on from the real Player.Listener (P = onPositionDiscontinuity with U_2 = PositionInfo, t = onPlaybackStateChanged,
// V = onIsPlayingChanged, q = onVolumeChanged, F = onRenderedFirstFrame, T = onSurfaceSizeChanged). The other R8 names and
// their parameter classes below are not shown by anything: the session's overrides of them are empty, so nothing calls them.
package app.matrix

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

interface T_2 : Player.Listener {
    fun P(oldPosition: U_2, newPosition: U_2, p2: Int)
    fun t(p0: Int)
    fun V(p0: Boolean)
    fun A(p0: m0_2)
    fun B(p0: Int, p1: Boolean)
    fun C(p0: Long)
    fun E(p0: Long)
    fun F()
    fun G(p0: G_2, p1: Int)
    fun H(p0: Boolean)
    fun I(p0: k0_2)
    fun K(p0: Int, p1: Boolean)
    fun M(p0: PlaybackException)
    fun N(p0: Long)
    fun O(p0: J_2)
    fun Q(p0: a9.i0_2)
    fun S(p0: PlaybackException)
    fun T(p0: Int, p1: Int)
    fun U(p0: c)
    fun a(p0: q0_2)
    fun b(p0: Int)
    fun c(p0: Int)
    fun f(p0: f3.c)
    fun g(p0: Boolean)
    fun h(p0: i_2)
    fun i(p0: Int)
    fun j(p0: O)
    fun k(p0: L_2)
    fun n(p0: Boolean)
    fun o(p0: e0_2, p1: Int)
    fun p(p0: Int, p1: Boolean)
    fun q(p0: Float)
    fun r(p0: Int)
    fun u(p0: S_2)
    fun v(p0: Q)
    fun w(p0: J_2)
    fun y(p0: Boolean)

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) =
        P(U_2(oldPosition.positionMs), U_2(newPosition.positionMs), reason)

    override fun onPlaybackStateChanged(playbackState: Int) = t(playbackState)

    override fun onIsPlayingChanged(isPlaying: Boolean) = V(isPlaying)

    override fun onVolumeChanged(volume: Float) = q(volume)

    override fun onRenderedFirstFrame() = F()

    override fun onSurfaceSizeChanged(width: Int, height: Int) = T(width, height)
}

/** Player.PositionInfo under its R8 name: f = positionMs. */
class U_2(@JvmField val f: Long)

class G_2
class J_2
class L_2
class O
class Q
class S_2
class c
class e0_2
class i_2
class k0_2
class m0_2
class q0_2
