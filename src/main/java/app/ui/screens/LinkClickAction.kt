package app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Kind 0: a link's click, which opens the address [url] in the browser from [context]. */
class LinkClickAction(private val kind: Int, private val context: Context, private val url: String) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
