// Stand-in for androidx.media3.session.SessionPositionInfo (a player position snapshot) under the renamed name media.PlayerSnapshot.
package media

class PlayerSnapshot(val details: Any?)
