package app.main

import com.dorbelia.library.MainActivity
import kotlinx.coroutines.CoroutineScope

/** Launched by MainActivityCallback with a Boolean: the activity's loading state takes it. */
class FItemListContent(
    private val enabled: Boolean,
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.setLoading(enabled)
    }
}
