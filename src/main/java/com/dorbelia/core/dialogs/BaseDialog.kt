package com.dorbelia.core.dialogs

import android.view.View
import androidx.appcompat.app.AlertDialog

/** A dialog made from a subclass's view and builder; [dialog] is the last one [create] made. */
abstract class BaseDialog {
    var dialog: AlertDialog? = null
    private var cancelable = true
    private var onDismiss: (() -> Unit)? = null

    abstract val dialogView: View

    abstract fun getBuilder(): AlertDialog.Builder

    fun setCancelable(cancelable: Boolean) { this.cancelable = cancelable }

    /** Runs [action] when the dialog [create] makes is dismissed. */
    fun setOnDismissListener(action: () -> Unit) { onDismiss = action }

    open fun create(): AlertDialog =
        getBuilder().setCancelable(cancelable).setOnDismissListener { onDismiss?.invoke() }.create().also { dialog = it }
}
