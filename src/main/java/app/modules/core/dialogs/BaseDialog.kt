package app.modules.core.dialogs

import android.view.View
import androidx.appcompat.app.AlertDialog

/** A dialog made from a subclass's [builder] (holding [contentView]); [dialog] is the last one [create] made. */
abstract class BaseDialog {
    private var dialog: AlertDialog? = null
    private var cancelable = true
    private var onDismiss: (() -> Unit)? = null

    abstract fun builder(): AlertDialog.Builder

    abstract fun contentView(): View

    fun setCancelable(cancelable: Boolean) { this.cancelable = cancelable }

    /** Runs [action] when the dialog [create] makes is dismissed. */
    fun setOnDismissListener(action: () -> Unit) { onDismiss = action }

    open fun create(): AlertDialog =
        builder().setCancelable(cancelable).setOnDismissListener { onDismiss?.invoke() }.create().also { dialog = it }

    fun dialog(): AlertDialog? = dialog
}
