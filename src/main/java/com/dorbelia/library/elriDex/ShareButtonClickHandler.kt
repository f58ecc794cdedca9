/*
 * Starts sharing the current book. It disables the share button so a second tap cannot start
 * another request, then shows a short please-wait toast. It subscribes to the view model's dynamic
 * link; on success ShareLinkHandler opens the share sheet and turns the button back on.
 */
package com.dorbelia.library.elriDex

import android.view.View
import android.widget.Button
import android.widget.Toast
import com.dorbelia.library.R
import com.toastfix.toastcompatwrapper.ToastHandler
import shared.common.app.ViewIds

class ShareButtonClickHandler(val fragment: ElriDexFragment): (View) -> Unit {


    override fun invoke(clicked: View) {
        onShareClicked(clicked)
    }

    fun onShareClicked(clicked: View) {
        val shareBtn = fragment.requireView().findViewById<Button>(ViewIds.elriDexShareBtn)
        shareBtn.isEnabled = false

        // The message uses the fragment's resources, so it follows the app's strings rather than a
        // passed-in text.
        ToastHandler.b.a().b(fragment.requireContext(),
                              fragment.resources.getString(R.string.general_please_wait),
                              Toast.LENGTH_SHORT)
        fragment.subscribeSingle(fragment.vm.getDynamicLink(),
                               onSuccess = ShareLinkHandler(this))
    }


}
