package main

import app.main.LifecycleCollectLambda
import com.dorbelia.library.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The activity's observer launched in onCreate: while the activity is started it collects the
 * view model's events (LifecycleCollectLambda). The continuation argument is unused (null).
 */
class UserObserverCoroutine(
    private val activity: MainActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LifecycleCollectLambda(activity)(scope)
    }
}
