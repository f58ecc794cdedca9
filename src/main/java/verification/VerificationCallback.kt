package verification

import app.dorbelia.prefs.Optional
import app.garrario.GarraRioViewModel
import com.dorbelia.core.models.JoinCode
import io.reactivex.rxjava3.functions.Function

/** A looked-up join code (kind 1): a valid one goes to the view model's join-code results; the lookup is passed on. */
class VerificationCallback(private val viewModel: GarraRioViewModel, private val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        val joinCode = (value as Optional<*>).value as JoinCode?
        if (joinCode != null) viewModel.joinCodeResults.p(joinCode)
        return value
    }
}
