package joinflow

import navigation.Navigator
import runtime.MutableHolder

/**
 * Dismiss callback of the join code details: hides the dialog flag held in [dialogShown] and
 * leaves the join code screen. [kind] is the lambda slot number of the compiled caller.
 */
class DismissAction(
    private val navigator: Navigator?,
    private val dialogShown: MutableHolder?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        dialogShown?.value = false
        navigator?.navigateUp()
    }
}
