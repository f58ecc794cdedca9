package common.app.core.util

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog

/** A dialog made from a subclass's builder (holding its view); [setOnBackPressed] runs on the back key. */
abstract class BaseDialog {
    private var onBackPressed: (() -> Unit)? = null

    abstract fun getDialogView(): View

    abstract fun getDialogBuilder(): AlertDialog.Builder

    open fun createDialog(): AlertDialog = getDialogBuilder().setOnKeyListener { _: DialogInterface, keyCode: Int, event: KeyEvent ->
        val back = keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && onBackPressed != null
        if (back) onBackPressed?.invoke()
        back
    }.create()

    fun setOnBackPressed(action: () -> Unit) { onBackPressed = action }

    fun getTag(): String = javaClass.simpleName
}
