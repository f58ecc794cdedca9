/*
 * Handles a failed book archive load: it logs, deletes the loan's local files and shows a dialog
 * with one retry button wired to RetryClickListener.
 */
package com.dorbelia.reader

import androidx.appcompat.app.AlertDialog
import com.dorbelia.common.util.AppLogger

class ShowRetryDialogCallback(val owner: LoadBookIntoWebviewCallback) : (Boolean) -> Unit {

    override fun invoke(failedToLoadZip: Boolean) {
        AppLogger.log(owner.fragment.logTag, "failedToLoadZip 2")
        owner.fragment.prepareBookUtil.deleteLoanFiles(owner.fragment.loan)
        val builder = AlertDialog.Builder(
            owner.fragment.requireActivity(),
            R.style.AlertDialogTheme
        )
        builder.setTitle(
            R.string.zip_load_failed
        )
        builder.setMessage(
            R.string.zip_load_failed_details
        )
        builder.setPositiveButton(
            R.string.zip_load_failed_action,
            RetryClickListener(
                this
            )
        )
        val dialog = builder.create()
        // Touches outside the dialog cannot dismiss it, so the retry button stays in view. Back
        // press can still cancel it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

}
