package app.ui.actions

/** A click that runs [callback] ([kind] is the restart key its screen gives it). */
class CallbackAction(private val callback: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() = callback()
}
