// Stand-in for androidx.media3.common.util.Util.postOrRun under the renamed name app.common.HandlerUtil.
package app.common

import android.os.Handler
import android.os.Looper

object HandlerUtil {
    /** Runs the task now when on the handler's thread, else posts it; false if the handler is gone. */
    @JvmStatic
    fun post(handler: Handler, task: Runnable): Boolean {
        if (!handler.looper.thread.isAlive) return false
        if (handler.looper == Looper.myLooper()) {
            task.run()
            return true
        }
        return handler.post(task)
    }
}
