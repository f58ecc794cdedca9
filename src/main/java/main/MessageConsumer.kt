package main

import android.widget.Toast
import com.dorbelia.core.models.AppMessage
import com.dorbelia.library.MainActivity
import io.reactivex.rxjava3.functions.Consumer

/** Shows each message of the view model's messageEvents as a toast. */
class MessageConsumer(private val activity: MainActivity) : Consumer<AppMessage> {
    override fun accept(message: AppMessage) {
        Toast.makeText(activity, message.message, Toast.LENGTH_LONG).show()
    }
}
