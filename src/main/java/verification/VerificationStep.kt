package verification

import app.dorbelia.prefs.Optional
import app.garrario.GarraRioViewModel
import io.reactivex.rxjava3.functions.Function

/**
 * A step of a join-code call, chosen by [kind]: 0 maps a join's answer to true only when joining
 * worked; 1 turns a failed lookup into no code, its failure going to the view model's error subject.
 */
class VerificationStep(private val viewModel: GarraRioViewModel, private val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = when (kind) {
        0 -> value == true
        else -> {
            viewModel.errorSubject.p(value)
            Optional<Any>(null)
        }
    }
}
