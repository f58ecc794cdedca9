package callbacks

import android.util.Log

/** The error callback of a reading-system request: logs the error (kind 26: a spoken word's range, ReaderCallback). */
class Callbacks(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        Log.e("Callbacks", "request $kind failed: $error")
    }
}
