/*
 * Builds a non-cancelable dialog that shows a reserved loan's cover and asks the user to confirm
 * passing on it. The shared reservation layout is inflated when the dialog is constructed, and
 * only its pass section is made visible. create loads the cover and wires the close and cancel
 * buttons. The caller supplies the pass and cancel actions.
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

class PassReservationDialog(
    val context: Context,
    val loan: LoanCheckout
) : BaseDialog() {
    private val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_reservation_base, null)
    }
    private val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.BB_Alert_NoPadding)).setView(dialogView)

    private val coverImage by lazy { dialogView.findViewById<ImageView>(R.id.reservationBaseCover) }
    private val closeButton by lazy { dialogView.findViewById<ImageButton>(R.id.reservationBaseCloseBtn) }
    val confirmButton by lazy { dialogView.findViewById<Button>(R.id.passReservationConfirmBtn) }
    private val cancelButton by lazy { dialogView.findViewById<Button>(R.id.passReservationCancelBtn) }
    /**
     * Stored so that the cancel handler installed by create, which may be set up after the
     * caller's listener, still calls the caller's action after closing.
     */
    private var onCancelClick: (() -> Unit)? = null

    init {
        setCancelable(false)
        // Shows only the pass section of the shared base layout.
        dialogView.findViewById<View>(R.id.passReservationLayout).visibility = View.VISIBLE
    }

    override fun builder(): AlertDialog.Builder = dialogBuilder

    override fun contentView(): View = dialogView

    override fun create(): AlertDialog {
        return super.create().also {
            CardViewHelper.setOnClick(closeButton) { dialog()?.cancel() }
            CardViewHelper.setOnClick(cancelButton) {
                dialog()?.cancel()
                onCancelClick?.invoke()
            }
            Glide.with(context)
                .load(loan.coverUrl)
                .thumbnail(1f)
                .apply(RequestOptions.placeholderOf(R.drawable.cover_placeholder))
                .into(coverImage)
        }
    }

    fun setOnCancelClickListener(func: () -> Unit) {
        onCancelClick = func
        CardViewHelper.setOnClick(cancelButton) {
            dialog()?.cancel()
            func.invoke()
        }
    }

    fun setOnPassClickListener(func: () -> Unit) {
        CardViewHelper.setOnClick(confirmButton) {
            // The confirm button is turned off before closing, so the pass action is not started
            // again from the same button.
            confirmButton.isEnabled = false
            dialog()?.cancel()
            func.invoke()
        }
    }
}
