package app.garrario

import com.dorbelia.core.models.JoinCode
import io.reactivex.rxjava3.functions.Function

/** Publishes the join code that joining returned on the view model's join-code results. */
class JoinCodeResultMapper(private val viewModel: GarraRioViewModel, private val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        if (value is JoinCode) viewModel.joinCodeResults.p(value)
        return value
    }
}
