// Stand-in for androidx.media3.session.PlayerInfo under the renamed name app.ipc.PlayerInfo.
package app.ipc

class PlayerInfo
