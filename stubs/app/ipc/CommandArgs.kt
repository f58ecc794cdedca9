// Stand-in for androidx.media3.session.SessionCommand's bundle form under the renamed name app.ipc.CommandArgs.
package app.ipc

import android.os.Bundle

class CommandArgs(val action: String, val extras: Bundle) {
    fun toBundle(): Bundle = Bundle().apply {
        putString("action", action)
        putBundle("extras", extras)
    }
}
