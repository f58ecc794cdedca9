package callbacks

import android.app.AlertDialog
import com.dorbelia.library.MainActivity
import io.reactivex.rxjava3.functions.Consumer

/** Shows each text of the view model's dialogEvents in a dialog with one OK button (kind 3: the activity's). */
class DialogConsumer(private val activity: MainActivity, private val kind: Int) : Consumer<String> {
    override fun accept(text: String) {
        if (activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
