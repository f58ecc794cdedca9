/*
 * Dialog click listener that does nothing, used for plain dismiss buttons.
 */
package com.dorbelia.library.myProfile

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener { override fun onClick(dialog: DialogInterface, id: Int) = Unit }
