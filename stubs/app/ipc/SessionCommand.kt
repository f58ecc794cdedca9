// Stand-in for androidx.media3.session.SessionCommand under the renamed name app.ipc.SessionCommand.
package app.ipc

import android.os.Bundle

/** A command code with the command's bundle. */
class SessionCommand(val code: Int, val bundle: Bundle)
