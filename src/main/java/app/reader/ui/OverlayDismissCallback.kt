package app.reader.ui

import androidx.compose.runtime.MutableState

/**
 * The reader's action sheet dismissal (kind 0): hides the sheet ([showOverlay] false), then runs
 * [onDismiss]; the sheet's argument (what dismissed it) is not needed.
 */
class OverlayDismissCallback(
    private val onDismiss: Function0<*>,
    private val showOverlay: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(reason: Any?): Any? {
        require(kind == 0) { "OverlayDismissCallback kind $kind" }
        showOverlay.value = false
        onDismiss.invoke()
        return Unit
    }
}
