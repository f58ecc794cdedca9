/*
 * When owner.h().m is positive, calls p0.v_2.j on the owner with index m minus one; otherwise it
 * does nothing.
 */
package app.groups.ui

import kotlinx.coroutines.CoroutineScope

class PrefetchCoroutine(
    val owner: p0.v_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (owner.h().m > 0) {
            val index = owner.h().m - 1
            p0.v_2.j(owner, index)
        }
    }
}
