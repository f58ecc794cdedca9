/*
 * Builds a two-step finish-book dialog that back press and outside taps cannot close. The view is
 * inflated lazily and shown in an unpadded alert theme. create() wires both cancel buttons and the
 * first return button, which swaps the step-one layout for step two. The second return button does
 * nothing until the caller supplies an action through setOnReturnClickListener.
 */
package com.dorbelia.library.audioBookPlayer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import com.dorbelia.core.dialogs.BaseDialog
import com.dorbelia.core.extensions.onClick
import com.dorbelia.library.R

class FinishBookDialog(private val context: Context) : BaseDialog() {
    override val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_finish_book, null)
    }

    override fun getBuilder() = AlertDialog.Builder(ContextThemeWrapper(context, R.style.BB_Alert_NoPadding)).setView(dialogView)

    /**
     * Buttons are looked up from dialogView, so their listeners can be attached here. Both cancel
     * buttons cancel the dialog, while the first return button only switches layouts without
     * closing.
     */
    override fun create(): AlertDialog {
        val alertDialog = super.create()

        cancelButton.onClick {
            dialog?.cancel()
        }

        cancelButton2.onClick {
            dialog?.cancel()
        }

        returnButton.onClick {
            step1Layout.visibility = View.GONE
            step2Layout.visibility = View.VISIBLE
        }

        return alertDialog
    }

    /**
     * The dialog is dismissed rather than cancelled before func runs.
     */
    fun setOnReturnClickListener(func: () -> Unit) {
        returnButton2.onClick {
            dialog?.dismiss()
            func()
        }
    }

    val returnButton by lazy {
        dialogView.findViewById<Button>(R.id.finishBookDialogReturnBtn)
    }

    val returnButton2 by lazy {
        dialogView.findViewById<Button>(R.id.finishBookDialogReturnBtn2)
    }

    val cancelButton by lazy {
        dialogView.findViewById<Button>(R.id.finishBookDialogCancelBtn)
    }

    val cancelButton2 by lazy {
        dialogView.findViewById<Button>(R.id.finishBookDialogCancelBtn2)
    }

    private val step1Layout by lazy {
        dialogView.findViewById<View>(R.id.finishBookDialogStep1Layout)
    }

    private val step2Layout by lazy {
        dialogView.findViewById<View>(R.id.finishBookDialogStep2Layout)
    }

    /**
     * Turns off cancelling by back press or outside touch, so only the buttons close the dialog.
     */
    init {
        setCancelable(false)
    }
}
