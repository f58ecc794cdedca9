/*
 * Runs resetPrefs on the source store and clearPrefs on the target store as two coroutines in
 * scope, suspending until both finish.
 */
package app.signup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal suspend fun syncPrefs(scope: CoroutineScope,
                               sourceStore: s0.d_2,
                               targetStore: s0.d_2){
    joinAll(
        scope.launch {
            resetPrefs(sourceStore)
        },
        scope.launch {
            clearPrefs(targetStore)
        }
    )
}
