// Stand-in for androidx.media3.session.PlayerInfo's state holder under the renamed name app.ipc.PlayerState.
package app.ipc

import media.PlayerSnapshot

class PlayerState(val snapshot: PlayerSnapshot)
