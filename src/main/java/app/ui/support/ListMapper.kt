package app.ui.support

import app.garrario.GarraRioViewModel
import io.reactivex.rxjava3.functions.Function

/** A failed join: the failure goes to the view model's error subject and becomes the result (kind 24). */
class ListMapper(private val viewModel: GarraRioViewModel, private val kind: Int) : Function<Throwable, Any> {
    override fun apply(error: Throwable): Any {
        viewModel.errorSubject.p(error)
        return error
    }
}
