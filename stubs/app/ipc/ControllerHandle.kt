// Stand-in for androidx.media3.session.MediaSession.ControllerInfo under the renamed name app.ipc.ControllerHandle.
package app.ipc

class ControllerHandle
