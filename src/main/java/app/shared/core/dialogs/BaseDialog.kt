package app.shared.core.dialogs

import android.view.View
import androidx.appcompat.app.AlertDialog

/** A dialog made from a subclass's [builder] (holding its [dialogView]). */
abstract class BaseDialog {
    abstract fun builder(): AlertDialog.Builder

    abstract fun dialogView(): View

    open fun create(): AlertDialog = builder().create()
}
