package app.ui.common

/**
 * Screen actions that capture nothing, chosen by [kind]. Kind 10 is the profile screen's
 * show-all-history action, which does nothing in this version of the screen.
 */
class StaticActionLambda(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> Unit
            else -> throw IllegalArgumentException("No static action of kind $kind")
        }
    }
}
