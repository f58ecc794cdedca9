// Stand-in for media3's MediaSessionLegacyStub.SessionTask (a command run for one controller) under the renamed name app.ipc.ControllerCommand.
package app.ipc

interface ControllerCommand {
    fun onCommand(controller: Request)
}
