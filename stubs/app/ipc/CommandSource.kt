// Stand-in for androidx.media3.session's command code holder under the renamed name app.ipc.CommandSource.
package app.ipc

class CommandSource(val code: Int)
