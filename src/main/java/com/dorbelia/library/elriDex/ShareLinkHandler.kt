/*
 * Turns the short link into a plain-text ACTION_SEND intent, adds a title when a book is loaded,
 * shows it in a system chooser and re-enables the share button.
 */
package com.dorbelia.library.elriDex

import android.content.Intent
import android.widget.Button
import com.dorbelia.library.R
import com.dorbelia.core.LocaleManager
import shared.common.app.ViewIds

class ShareLinkHandler(val handler: ShareButtonClickHandler): (String) -> Unit {


    override fun invoke(shortLink: String) {
        onShortLinkReady(shortLink)
    }

    fun onShortLinkReady(shortLink: String) {
        val fragment = handler.fragment
        val sendIntent = Intent()
        sendIntent.apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shortLink)
            type = "text/plain"

            // With no book loaded, the intent carries only the link and no title extra.
            fragment.book?.let {
                // Title T with first author X gives "T written by X", the label lowercased with
                // the app's locale; with no authors the unknown string replaces X.
                val title = "${it.title} ${
                    fragment.localizedString(R.string.general_written_by).lowercase(
                        LocaleManager.getLocale(fragment.resources))
                } ${it.author.firstOrNull() ?:
                fragment.localizedString(R.string.general_unknown)}"
                putExtra(Intent.EXTRA_TITLE, title)
            }

            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        // A null chooser title leaves the system's default heading.
        val shareIntent = Intent.createChooser(sendIntent, null)

        // If the fragment is no longer attached, activity is null and nothing is started.
        fragment.activity?.startActivity(shareIntent)

        // view?. is used instead of requireView, so a destroyed view does not throw after the
        // async link returns.
        val shareBtn = fragment.view?.findViewById<Button>(ViewIds.elriDexShareBtn)
        shareBtn?.isEnabled = true
    }


}
