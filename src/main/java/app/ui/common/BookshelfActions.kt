package app.ui.common

/** The shelf dialog's confirm: hands the picked value ([pickedState]) to [onConfirm], then closes the dialog ([onDismiss]). */
class ConfirmSelectionAction(
    private val onConfirm: Function1<*, *>,
    private val onDismiss: Function0<*>,
    private val pickedState: D0.a0_2,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onConfirm as (Any?) -> Any?)(pickedState.value)
        onDismiss()
    }
}

/** The book menu's first entry ([kind] 4): sets [menuState] to [expanded] (closing the menu) and hands [bookId] and [title] to [onSelect]. */
class MenuItemAction(
    private val kind: Int,
    private val onSelect: Function2<*, *, *>,
    private val menuState: D0.a0_2,
    private val bookId: String,
    private val title: String,
    private val expanded: Boolean,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        menuState.value = expanded
        (onSelect as (Any?, Any?) -> Any?)(bookId, title)
    }
}
