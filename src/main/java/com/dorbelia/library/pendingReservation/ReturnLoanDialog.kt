/*
 * Builds an alert dialog that shows a loan's cover and asks the user to confirm returning it. The
 * layout is inflated lazily, but the dialogBuilder field pulls it in at construction, and init
 * then shows the return section and makes the dialog non-cancelable. create wires cancel and close
 * to cancel the dialog and loads the cover with Glide. setOnReturnClickListener supplies the
 * confirm action.
 */
package com.dorbelia.library.pendingReservation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView

import com.dorbelia.library.R
import com.dorbelia.library.models.LoanCheckout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper

import com.dorbelia.core.extensions.setOnClick
import com.dorbelia.core.dialogs.BaseDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ReturnLoanDialog (private val context: Context, private val loan: LoanCheckout): BaseDialog() {
    override val dialogView: View by lazy { LayoutInflater.from(context).inflate(R.layout.dialog_reservation_base, null) }
    /**
     * setView reads dialogView, so the layout is inflated here, during construction.
     */
    private val dialogBuilder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.BB_Alert_NoPadding)).setView(dialogView);

    val coverImage: ImageView by lazy { dialogView.findViewById<ImageView>(R.id.reservationBaseCover) }
    val closeButton by lazy { dialogView.findViewById<ImageButton>(R.id.reservationBaseCloseBtn) }
    val confirmButton by lazy { dialogView.findViewById<Button>(R.id.returnLoanConfirmBtn) }
    val cancelButton by lazy { dialogView.findViewById<Button>(R.id.returnLoanCancelBtn) }

    init {
        setCancelable(false)
        // Runs after the field initializers, so dialogView is already inflated.
        dialogView.findViewById<View>(R.id.returnLoanLayout).visibility = View.VISIBLE
    }

    override fun create(): AlertDialog {

        val alert = super.create()

        // dialog?.cancel() does nothing while dialog is null.
        cancelButton.setOnClick(onClick = {
            dialog?.cancel()
        })

        closeButton.setOnClick(onClick = {
            dialog?.cancel()
        })

        val request = Glide.with(context).load(loan.coverUrl)
        request.thumbnail(1f)
        // The placeholder drawable shows until the cover at loan.coverUrl loads.
        request.apply(RequestOptions.placeholderOf(R.drawable.cover_placeholder))
        request.into(coverImage)

        return alert
    }

    override fun getBuilder(): AlertDialog.Builder {
        return dialogBuilder
    }

    fun dismiss() {
        dialog?.cancel()
    }

    /**
     * The confirm button does nothing until this is called. It is disabled before func runs, so a
     * second tap cannot send the loan twice, and it stays disabled afterwards.
     */
    fun setOnReturnClickListener(func: (LoanCheckout) -> Unit) {
        confirmButton.setOnClick(onClick = {
            confirmButton.isEnabled = false
            func(loan)
        })
    }
}
