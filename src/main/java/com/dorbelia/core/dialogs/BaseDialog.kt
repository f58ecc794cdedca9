package com.dorbelia.core.dialogs

import android.view.View
import androidx.appcompat.app.AlertDialog

/** A dialog made from a subclass's view and builder; [dialog] is the last one [create] made. */
abstract class BaseDialog {
    var dialog: AlertDialog? = null

    abstract val dialogView: View

    abstract fun getBuilder(): AlertDialog.Builder

    open fun create(): AlertDialog = getBuilder().create().also { dialog = it }
}
