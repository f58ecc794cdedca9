package handlers

import com.dorbelia.library.MainActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * The activity starts loading (loadingState true) until the user value is known; the first value,
 * with or without a user, ends it (kind 3: the activity's).
 */
class UserConsumer(private val activity: MainActivity, private val kind: Int) : Consumer<Any> {
    override fun accept(user: Any) {
        activity.setLoading(false)
    }
}
