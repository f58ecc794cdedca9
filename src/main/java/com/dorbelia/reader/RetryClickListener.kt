/*
 * Retry button handler that asks the activity to open the reader fragment again. Nothing happens
 * if there is no activity.
 */
package com.dorbelia.reader

import android.content.DialogInterface

class RetryClickListener(val retryCallback: ShowRetryDialogCallback) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        retryCallback.owner.fragment.baseActivity?.openFragment(
            retryCallback.owner.fragment,
            null
        )
    }

}
