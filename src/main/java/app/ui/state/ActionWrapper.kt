/*
 * Runs the wrapped action, discards its result and always reports true.
 */
package app.ui.state

class ActionWrapper(
	private val action: () -> Any?,
	private val kind: Int,
) : () -> Boolean {
	private fun applyAction(): Boolean {
		action()
		return true
	}

	override fun invoke(): Boolean {
		return applyAction()
	}
}
