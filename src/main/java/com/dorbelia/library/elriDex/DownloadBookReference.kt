/*
 * Function object that hands a LoanCheckout straight to the fragment's downloadBook; its type fits
 * DownloadConfirmListener's onConfirm.
 */
package com.dorbelia.library.elriDex

import com.dorbelia.library.models.LoanCheckout

class DownloadBookReference(val fragment: ElriDexFragment): (LoanCheckout) -> Unit {


    override fun invoke(loan: LoanCheckout) {
        forwardDownload(loan)
    }

    fun forwardDownload(loan: LoanCheckout) {
        fragment.downloadBook(loan)
    }


}
