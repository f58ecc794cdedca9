package com.dorbelia.core.common

import android.view.View
import androidx.appcompat.app.AlertDialog

/** A dialog made from a subclass's builder and view; [dialog] is the last one [create] made. */
abstract class BaseDialog {
    var dialog: AlertDialog? = null

    abstract fun getDialogBuilder(): AlertDialog.Builder

    abstract fun getView(): View

    open fun create(): AlertDialog = getDialogBuilder().create().also { dialog = it }
}
