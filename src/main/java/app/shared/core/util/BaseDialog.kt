package app.shared.core.util

import android.view.View
import androidx.appcompat.app.AlertDialog

/** A dialog made from a subclass's [builder] (holding [dialogView]); [createDialog] applies [isCancelable]. */
abstract class BaseDialog {
    abstract val dialogView: View
    abstract val builder: AlertDialog.Builder
    var isCancelable: Boolean = true

    open fun createDialog(): AlertDialog = builder.setCancelable(isCancelable).create()
}
