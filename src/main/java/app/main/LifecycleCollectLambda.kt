/*
 * Runs ActivityLaunchLambda inside repeatOnLifecycle, so event collection starts each time
 * MainActivity reaches STARTED and is cancelled when it drops below.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorbelia.library.MainActivity
import kotlinx.coroutines.CoroutineScope

class LifecycleCollectLambda(private val activity: MainActivity) {

    suspend operator fun invoke(backStackScope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ActivityLaunchLambda(activity)(this)
        }
    }
}
