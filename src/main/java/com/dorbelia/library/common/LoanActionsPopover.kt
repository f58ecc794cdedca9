/*
 * Shows a popup of loan actions (return or pass on, renew, about, share) under an anchor view and
 * reports taps through onClick together with the bound loan. bindLoan must run before any action
 * is tapped, because the click handlers read loan with !!. For ordinary loans, renew starts greyed
 * with a spinner until setCanRenew decides whether it is allowed, and dismissing the popup resets
 * renew to disabled. showBelow then moves the arrow under the anchor's centre once the content has
 * been laid out.
 */
package com.dorbelia.library.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorbelia.common.ui.CardViewHelper
import com.dorbelia.library.R
import com.dorbelia.library.models.LoanCheckout

/**
 * Popover that displays possible actions for a loan, shown below a target view.
 */
class LoanActionsPopover(
        val context: Context,
        private val onClick: (LoanActions, LoanCheckout) -> Unit,
        private val onDismiss: (() -> Unit)? = null,
        val width: Int = WindowManager.LayoutParams.WRAP_CONTENT,
        val height: Int = WindowManager.LayoutParams.WRAP_CONTENT
) {
    enum class LoanActions {
        Return,
        Renew,
        ShowElriDex,
        Share
    }

    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val contentView = inflater.inflate(R.layout.popover_loan_actions, null, false)
    private val triangleView by lazy { contentView.findViewById<View>(R.id.popoverTriangleView) }
    /**
     * The window is focusable and closes on outside touches, so a tap elsewhere dismisses it and
     * fires the dismiss listener.
     */
    val popupWindow = PopupWindow(contentView, width, height, true).apply {
        isOutsideTouchable = true

        setOnDismissListener {
            setCanRenew(false)
            onDismiss?.invoke()
        }
    }

    /**
     * These getters look the view up in contentView on each access rather than caching it.
     */
    val aboutView: View get() = contentView.findViewById<View>(R.id.popoverLoanActionAbout)
    val renewView: View get() = contentView.findViewById<View>(R.id.popoverLoanActionRenew)
    val renewTextView get() = contentView.findViewById<TextView>(R.id.popoverLoanActionRenewText)
    val returnView: View get() = contentView.findViewById<View>(R.id.popoverLoanActionReturn)
    val returnTextView get() = contentView.findViewById<TextView>(R.id.popoverLoanActionReturnLoanText)
    val shareView: View get() = contentView.findViewById<View>(R.id.popoverLoanActionShare)
    val renewSpinner: View get() = contentView.findViewById<View>(R.id.popoverLoanActionsRenewSpinner)

    var loan: LoanCheckout? = null
        private set

    init {
        // Return, about and share are wired once here; renew is wired separately because
        // setCanRenew switches it on and off.
        CardViewHelper.setClickListener(returnView) { onClick(LoanActions.Return, loan!!) }
        CardViewHelper.setClickListener(aboutView) { onClick(LoanActions.ShowElriDex, loan!!) }
        CardViewHelper.setClickListener(shareView) { onClick(LoanActions.Share, loan!!) }
    }

    fun dismiss() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    /**
     * Both branches hide the spinner. Enabling shows dark text and forwards Renew, while disabling
     * greys the text and installs an empty listener so taps are ignored.
     */
    fun setCanRenew(canRenew: Boolean) {
        if (canRenew) {
            renewSpinner.visibility = View.INVISIBLE
            renewTextView.setTextColor(ContextCompat.getColor(context, R.color.bbBlack2))
            CardViewHelper.setClickListener(renewView) { onClick(LoanActions.Renew, loan!!) }
        }
        else {
            renewSpinner.visibility = View.INVISIBLE
            renewTextView.setTextColor(ContextCompat.getColor(context, R.color.bbGrayC))
            CardViewHelper.setClickListener(renewView) {}
        }
    }

    fun bindLoan(loan: LoanCheckout) {
        this.loan = loan
        // A reservation cannot be renewed, so the renew row is removed and the return action is
        // relabelled as passing the reservation on.
        if (loan.isReservation) {
            renewView.visibility = View.GONE
            returnTextView.text = context.resources.getString(R.string.reservation_pass_on)
        }
        else {
            renewView.visibility = View.VISIBLE
            returnTextView.text = context.resources.getString(R.string.general_return_book)

            // Show the spinner and grey out the renew text; setCanRenew updates both
            renewSpinner.visibility = View.VISIBLE
            renewTextView.setTextColor(ContextCompat.getColor(context, R.color.bbGrayC))
        }
    }

    fun showBelow(
            targetView: View, xOffset: Int, yOffset: Int
    ) {
        popupWindow.showAsDropDown(targetView, xOffset, yOffset)

        // contentView's width is not correct until laid out - use a listener to work out the
        // position of the arrow after laying out.
        contentView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // The listener removes itself on its first call, so the arrow is positioned once
                // per show rather than on every later layout.
                view.removeOnLayoutChangeListener(this)

                val myLoc = IntArray(2)
                val anchorLoc = IntArray(2)
                contentView.getLocationOnScreen(myLoc)
                targetView.getLocationOnScreen(anchorLoc)

                // This converts the anchor's centre into the popup's coordinates: an anchor at
                // screen x 100 that is 80 wide, a 20-wide arrow and a popup at screen x 40 give
                // 100 + 40 - 10 - 40 = 90.
                triangleView.x = anchorLoc[0].toFloat() + targetView.width / 2 - triangleView.width / 2 - myLoc[0]
            }
        })
    }
}
