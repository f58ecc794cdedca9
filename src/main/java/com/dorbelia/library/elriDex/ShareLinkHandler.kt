package com.dorbelia.library.elriDex

import android.content.Intent
import android.widget.Button
import com.dorbelia.library.R
import app.common.core.LocaleManager
import app.common.library.ViewIds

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

            // Builds a title like "Title written by Author", with "written by" lowercased in the
            // app locale. The first author is used, or the unknown text if there is none. With no
            // book, no title extra is added.
            fragment.getBook()?.let {
                val title = "${it.title} ${
                    fragment.getLocalizedText(R.string.general_written_by).lowercase(
                        LocaleManager.provider.localeOf(fragment.resources))
                } ${it.author.firstOrNull() ?:
                fragment.getLocalizedText(R.string.general_unknown)}"
                putExtra(Intent.EXTRA_TITLE, title)
            }

            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        val shareIntent = Intent.createChooser(sendIntent, null)

        // Activity and view are read as nullable because the fragment may be detached by the time
        // the link arrives.
        fragment.activity?.startActivity(shareIntent)

        val shareBtn = fragment.view?.findViewById<Button>(ViewIds.elriDexShareBtn)
        shareBtn?.isEnabled = true
    }


}
