/*
 * Builds a suspend block that only calls action with false.
 */
package app.profile

import kotlinx.coroutines.CoroutineScope

fun ToggleFalseCoroutine(action: suspend (Boolean) -> Unit): suspend CoroutineScope.() -> Unit = {
    action(false)
}
