/*
 * Collects D0.d_2.Z over a StateLambda of controller, applying each value to dataStore through the
 * kind-0 collector.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope

class SyncCollectJob(
    val controller: D0.X0_2,
    val dataStore: i0.e_2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        D0.d_2.Z(StateLambda(controller, 0)).d(FlowCollectorWrapper(dataStore, scope, 0))
    }
}
