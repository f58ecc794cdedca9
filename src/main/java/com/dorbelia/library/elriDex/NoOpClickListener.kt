package com.dorbelia.library.elriDex

import android.content.DialogInterface

// To be used as onClick() parameter when the user needs to close the dialog, but not perform any specific action.
object NoOpClickListener : DialogInterface.OnClickListener {
    /**
     * The dialog dismisses itself after the click, so nothing more is needed.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        // Do nothing.
    }
}
