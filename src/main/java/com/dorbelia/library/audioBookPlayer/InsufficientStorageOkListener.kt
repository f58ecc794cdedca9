/*
 * Handles OK on the storage error alert by popping the player fragment off the back stack.
 */
package com.dorbelia.library.audioBookPlayer

import android.content.DialogInterface

class InsufficientStorageOkListener(private val handler: InsufficientStorageHandler)
    : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        handler.bookReadyHandler.fragment.popBackStack()
    }
}
