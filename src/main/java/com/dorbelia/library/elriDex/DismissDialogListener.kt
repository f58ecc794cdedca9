/*
 * Click listener that does nothing; an alert button still closes its dialog.
 */
package com.dorbelia.library.elriDex

import android.content.DialogInterface

object DismissDialogListener: DialogInterface.OnClickListener {


    override fun onClick(dialog: DialogInterface?, which: Int) = Unit


}
