/*
 * Dialog click listener that does nothing, used for negative buttons.
 */
package com.dorbelia.library.myLibraries

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) { }
}
