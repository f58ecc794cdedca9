// Stand-in for Media3 DownloadService under its obfuscated name z3.o: a started service that binds to nothing.
package z3

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class o : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
