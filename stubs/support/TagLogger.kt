// Stand-in for a tagged logger (Glide/AndroidX style LogTag helper) under a renamed name: logs under its owner's class name.
package support

import android.util.Log

class TagLogger(val tag: String) {
    fun d(message: String) { Log.d(tag, message) }
    fun e(message: String, error: Throwable? = null) { Log.e(tag, message, error) }
}
