/*
 * Dialog click listener that passes its stored checkout to onConfirm, whichever button or dialog
 * fired it.
 */
package com.dorbelia.library.elriDex

import android.content.DialogInterface
import com.dorbelia.library.models.LoanCheckout

class DownloadConfirmListener(val onConfirm: (LoanCheckout) -> Unit, val checkout: LoanCheckout): DialogInterface.OnClickListener {


    override fun onClick(dialog: DialogInterface?, which: Int) {
        onConfirm(checkout)
    }


}
