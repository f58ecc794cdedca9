/*
 * Binds one loan checkout to a shelf cell, loading its cover and passing taps on the cell to the
 * caller's handler with that checkout.
 */
package com.dorbelia.library.offlineBookShelf

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.common.ui.CardViewHelper
import app.modules.library.ViewIds
import com.dorbelia.library.models.LoanCheckout
import com.bumptech.glide.Glide

class LoanCheckoutHolder(v: View) : RecyclerView.ViewHolder(v) {
    var rootView: View = v

    fun bindLoanCheckout(loanCheckout: LoanCheckout, clickHandler: (LoanCheckout) -> Unit) {
        // thumbnail(0.5f) shows a copy at half the target size until the full cover loads.
        Glide.with(rootView.context)
            .load(loanCheckout.coverUrl)
            .thumbnail(0.5f)
            .into(rootView.findViewById<ImageView>(ViewIds.loanCheckoutCover))

        CardViewHelper.setOnClick(rootView) {
            clickHandler(loanCheckout)
        }
    }
}
