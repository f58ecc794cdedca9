/*
 * Reacts to the loaded profile for a My List action. With history consent it toggles the book in
 * My List through the view model. Without consent it builds an alert saying history logging is
 * disabled. That alert has an Edit button that opens the profile through OpenProfileClickListener
 * and an OK button that only closes it. AlertShowListener recolours OK once the alert is shown.
 */
package com.dorbelia.library.elriDex

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import com.dorbelia.library.R
import com.dorbelia.library.models.MyListBook

class MyBookProfileHandler(val book: Book, val fragment: ElriDexFragment): (BaseProfile) -> Unit {


    override fun invoke(profile: BaseProfile) {
        onProfileLoaded(profile)
    }

    fun onProfileLoaded(profile: BaseProfile) {
        if(profile.historyConsent) {
            // The ISBN fills both of the first two fields and also builds the cover URL.
            fragment.vm.inputs.toggleMyList(MyListBook(book.isbn, book.isbn,
                                                     fragment.coverUtil.buildUrl(book.isbn),
                                                     book.wordCount,
                                                     book.durationSeconds,
                                                     type = book.type))
        } else {
            // The dialog is created first and then configured directly, so buttons and listeners
            // are set on the AlertDialog, not the builder.
            val builder = AlertDialog.Builder(fragment.requireContext(), R.style.BB_Alert)
            val alert = builder.create()
            alert.setTitle(fragment.resources.getString(R.string.general_my_list))
            alert.setMessage(fragment.resources.getString(
                R.string.general_history_logging_is_disabled))
            alert.setButton(DialogInterface.BUTTON_POSITIVE, fragment.localizedString(R.string.general_edit),
                                     OpenProfileClickListener(this))
            // The empty lambda leaves closing to the dialog's own button handling.
            alert.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.localizedString(R.string.general_ok),
                                     DialogInterface.OnClickListener { _, _ -> })
            // OK is recoloured in a show listener because its Button is only reachable once the
            // dialog is shown.
            alert.setOnShowListener(AlertShowListener(alert, this))
            alert.show()
        }
    }


}
