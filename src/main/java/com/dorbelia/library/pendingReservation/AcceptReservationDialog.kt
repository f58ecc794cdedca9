/*
 * Builds a non-cancelable dialog that shows a reserved loan's cover and lets the user either loan
 * it or pass on it. The shared reservation layout is inflated when the dialog is constructed and
 * its accept section is made visible. create loads the cover and wires the close button. The
 * caller sets the loan and pass actions, and each one closes the dialog before it runs.
 */
package com.dorbelia.library.pendingReservation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import app.modules.core.dialogs.BaseDialog
import com.dorbelia.common.ui.CardViewHelper
import com.dorbelia.library.R
import com.dorbelia.library.models.LoanCheckout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class AcceptReservationDialog(
    val context: Context,
    val loan: LoanCheckout
) : BaseDialog() {
    private val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_reservation_base, null)
    }
    /**
     * Reading dialogView here forces the lazy inflation during construction, so init can already
     * change the layout.
     */
    private val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.BB_Alert_NoPadding)).setView(dialogView)

    private val coverImage by lazy { dialogView.findViewById<ImageView>(R.id.reservationBaseCover) }
    private val closeButton by lazy { dialogView.findViewById<ImageButton>(R.id.reservationBaseCloseBtn) }
    private val loanButton by lazy { dialogView.findViewById<Button>(R.id.acceptReservationLoanBtn) }
    private val passButton by lazy { dialogView.findViewById<Button>(R.id.acceptReservationPassBtn) }

    init {
        setCancelable(false)
        // The base layout is shared by reservation dialogs, and only this dialog's section is
        // shown.
        dialogView.findViewById<View>(R.id.acceptReservationLayout).visibility = View.VISIBLE
    }

    override fun builder(): AlertDialog.Builder = dialogBuilder

    override fun contentView(): View = dialogView

    override fun create(): AlertDialog {
        return super.create().also {
            CardViewHelper.setOnClick(closeButton) { dialog()?.cancel() }
            // Shows the placeholder until the cover arrives; thumbnail(1f) requests a thumbnail at
            // the full target size.
            Glide.with(context)
                .load(loan.coverUrl)
                .thumbnail(1f)
                .apply(RequestOptions.placeholderOf(R.drawable.cover_placeholder))
                .into(coverImage)
        }
    }

    fun setOnLoanClickListener(func: () -> Unit) {
        CardViewHelper.setOnClick(loanButton) {
            // The dialog is cancelled before the caller's action runs.
            dialog()?.cancel()
            func.invoke()
        }
    }

    fun setOnPassClickListener(func: () -> Unit) {
        CardViewHelper.setOnClick(passButton) {
            dialog()?.cancel()
            func.invoke()
        }
    }
}
