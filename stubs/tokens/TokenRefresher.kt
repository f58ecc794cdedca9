// Stand-in for Firebase Auth's token refresher (renamed tokens.TokenRefresher): runs the refresh task after a delay that grows on failures.
package tokens

import android.os.Handler
import android.os.Looper
import android.util.Log

class TokenRefresher(val refreshTask: Runnable) {
    var delaySeconds = -1L
    var nextRefreshTimeMillis = 0L
    val handler = Handler(Looper.getMainLooper())

    class Logger(private val tag: String) {
        fun verbose(message: String) {
            Log.v(tag, message)
        }
    }

    companion object {
        @JvmField
        val logger = Logger("TokenRefresher")
    }
}
