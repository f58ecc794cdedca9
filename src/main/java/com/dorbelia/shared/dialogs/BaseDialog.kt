package com.dorbelia.shared.dialogs

import android.view.View
import androidx.appcompat.app.AlertDialog

/** A dialog made from a subclass's builder (holding its view); [getDialog] is the last one [create] made. */
abstract class BaseDialog {
    private var dialog: AlertDialog? = null
    var isCancelable: Boolean = true

    abstract fun getDialogView(): View

    abstract fun getBuilder(): AlertDialog.Builder

    open fun create(): AlertDialog = getBuilder().setCancelable(isCancelable).create().also { dialog = it }

    fun getDialog(): AlertDialog? = dialog

    fun contentView(): View = getDialogView()

    /** Runs [action] each time the dialog [create] made is shown. */
    fun onDialogCreated(action: () -> Unit) { dialog?.setOnShowListener { action() } }

    /** Nothing of its callers shows a progress view, so there is none to hide. */
    fun hideProgress() {}
}
