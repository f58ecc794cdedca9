package app.paging

import app.garrario.GarraRioViewModel
import io.reactivex.rxjava3.functions.Function

/** A join's outcome (kind 20): true only when joining worked; a failure that ListMapper passed on gives false. */
class FlowTransform(private val viewModel: GarraRioViewModel, private val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = value == true
}
