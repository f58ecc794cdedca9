/*
 * When the alert appears, recolours its negative button with bbBlack8 from the handler's fragment;
 * getButton can return null before the dialog exists, hence the safe call.
 */
package com.dorbelia.library.elriDex

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dorbelia.library.R

class AlertShowListener(val alert: AlertDialog, val handler: MyBookProfileHandler):
    DialogInterface.OnShowListener {


    override fun onShow(dialog: DialogInterface) {
        alert.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(handler.fragment.getColor(R.color.bbBlack8))
    }


}
