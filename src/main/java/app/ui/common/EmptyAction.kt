package app.ui.common

/** An action with nothing to do of its own (a popup's OK that only closes it). */
class EmptyAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
