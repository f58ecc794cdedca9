/*
 * Starts a Google sign-in for an activity as a suspend coroutine block. The scope argument and the
 * secondary constructor's continuation are both ignored.
 */
package app.login

import android.app.Activity
import app.account.AccountViewModel
import kotlinx.coroutines.CoroutineScope

internal class RequestActivityPermission(
    private val viewModel: AccountViewModel,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {
    /** The decompiled form, with the continuation last. */
    constructor(viewModel: AccountViewModel, activity: Activity, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.signInWithGoogle(activity)
    }
}
