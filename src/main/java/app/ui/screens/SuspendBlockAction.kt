/*
 * Adapts a no-argument suspend block into a scope-taking coroutine lambda, ignoring the scope.
 */
package app.ui.screens

import kotlinx.coroutines.CoroutineScope

class SuspendBlockAction(
    val block: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        block.invoke()
    }
}
