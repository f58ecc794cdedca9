package app.consent

/** The terms sheet's dismiss: runs the screen's close action. */
class ConsentAction(private val onClose: () -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onClose()
    }
}
