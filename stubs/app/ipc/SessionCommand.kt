// Stand-in for androidx.media3.session.SessionCommand under the renamed name app.ipc.SessionCommand.
package app.ipc

class SessionCommand
