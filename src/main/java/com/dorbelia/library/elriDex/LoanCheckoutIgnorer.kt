/*
 * Stateless LoanCheckout callback that discards its argument, for any place needing a no-op.
 */
package com.dorbelia.library.elriDex

import com.dorbelia.library.models.LoanCheckout

object LoanCheckoutIgnorer: (LoanCheckout) -> Unit {


    override fun invoke(loan: LoanCheckout) {
        ignoreCheckout(loan)
    }

    fun ignoreCheckout(loan: LoanCheckout) = Unit


}
