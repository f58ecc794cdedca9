// Stand-in for androidx.media3.session.MediaSession.ControllerInfo under the renamed name app.ipc.Request (version 0 is a legacy controller).
package app.ipc

class Request(val version: Int, val packageName: String)
