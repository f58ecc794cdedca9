/*
 * Builds a suspend block that only calls action with true.
 */
package app.profile

import kotlinx.coroutines.CoroutineScope

fun ToggleTrueCoroutine(action: suspend (Boolean) -> Unit): suspend CoroutineScope.() -> Unit = {
    action(true)
}
