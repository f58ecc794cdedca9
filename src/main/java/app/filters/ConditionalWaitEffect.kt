/*
 * Works as a suspend effect: when c() on the holder's a field returns true it calls b(), otherwise
 * it calls a().
 */
package app.filters

import B0.f0_2
import kotlinx.coroutines.CoroutineScope

class ConditionalWaitEffect(
    val stateHolder: f0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (stateHolder.a.c()) {
            stateHolder.a.b()
        } else {
            stateHolder.a.a()
        }
    }
}
