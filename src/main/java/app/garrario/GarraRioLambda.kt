/*
 * Runs one of two no-argument fragment actions, chosen by arity.
 */
package app.garrario

import com.dorbelia.library.join_codes.GarraRioFragment

class GarraRioLambda(val fragment: GarraRioFragment, val arity: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (arity) {
            0 -> {
                return fragment.viewModelFactory
            }
            else -> {
                // Any arity other than 0 routes; a null mainActivity skips the call yet still
                // returns Unit.
                val activity = fragment.mainActivity
                activity?.onFragmentRouted(fragment, null)
                return Unit
            }
        }
    }
}
