/*
 * Routes the outcome of an authentication call into AccountViewModel: id 0 receives a Throwable,
 * any other id a User.
 */
package app.account

import app.dorbelia.prefs.AppLogger
import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.User
import kotlin.jvm.functions.Function1

class LoginResultHandler(private val viewModel: AccountViewModel, private val id: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {

        when (id) {
            0 -> {
                (p1 as Throwable).let {
                    // The error is published to authErrors before the callbacks run.
                    viewModel.authErrors.value = Optional(it)
                    viewModel.callbacks.invoke(it)
                }
                // Cleared on both branches, so linking ends whether the call failed or succeeded.
                viewModel.isLinking.value = false
            }

            else -> {
                val it = (p1 as User)
                // forceThrough keeps its default of false here.
                viewModel.authEvents.value = (Optional(LoginResult(it)))
                AppLogger.logDebug("LoginResultHandler", "value : ${it.email} \n ${viewModel.uiState.value.javaClass} \n ${viewModel.uiState.value.javaClass}")
                viewModel.isLinking.value = false
            }
        }
    }

}
