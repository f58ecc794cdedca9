/*
 * Routes login callbacks into Compose state according to kind.
 */
package app.main

import androidx.compose.runtime.MutableState
import app.ui.screens.LinkResult

class LoginResultHandler(
    val loginInProgress: MutableState<Boolean?>,
    val resultState: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val loggedIn = p1 as Boolean
                // Kind 0 publishes the boolean only while no login is in progress; the !! throws
                // if loginInProgress holds null.
                if (!loginInProgress.value!!) {
                    resultState.value = loggedIn
                }
            }
            // Kind 1 and every other kind clear the in-progress flag, then post LoginFailed or
            // LinkFailed respectively.
            1 -> {
                loginInProgress.value = false
                resultState.value = LinkResult.LoginFailed
            }
            else -> {
                loginInProgress.value = false
                resultState.value = LinkResult.LinkFailed
            }
        }
    }
}
