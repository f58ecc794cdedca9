package lookup

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

/** Logs a failed paper-book lookup under [tag] (the class name when null). */
class LookupErrorHandler(private val tag: String?) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Log.w(tag ?: "LookupErrorHandler", "lookup failed: ${error.message}")
    }
}
