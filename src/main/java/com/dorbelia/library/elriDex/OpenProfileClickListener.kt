/*
 * Dialog button listener that sends the handler's fragment to the profile destination, whichever
 * button pressed.
 */
package com.dorbelia.library.elriDex

import android.content.DialogInterface
import com.dorbelia.library.R

class OpenProfileClickListener(val handler: MyBookProfileHandler): DialogInterface.OnClickListener {


    override fun onClick(dialog: DialogInterface, which: Int) {
        handler.fragment.navigateTo(R.id.myProfileFragment)
    }


}
