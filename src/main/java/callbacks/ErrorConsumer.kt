package callbacks

import android.widget.Toast
import app.dorbelia.prefs.AppLogger
import com.dorbelia.library.MainActivity
import io.reactivex.rxjava3.functions.Consumer

/** Logs each error of the view model's errorEvents and shows its message (kind 3: the activity's). */
class ErrorConsumer(private val activity: MainActivity, private val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        AppLogger.error(activity.TAG, error)
        val message = error.message
        if (!message.isNullOrEmpty()) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }
}
