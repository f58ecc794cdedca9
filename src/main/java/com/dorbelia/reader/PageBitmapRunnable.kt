/*
 * Captures the reader web view as a bitmap, keeps it in the fragment and shows it in the page
 * image view; nothing happens if the web view is absent.
 */
package com.dorbelia.reader

import android.widget.ImageView

import com.dorbelia.core.extensions.captureBitmap
import com.dorbelia.core.views.BBWebView

class PageBitmapRunnable(private val fragment: ReaderFragment) : Runnable {
    override fun run() {
        (fragment.findCachedViewById(Ids.readerWebView) as BBWebView?)?.let { webView ->
            webView.captureBitmap(fragment.requireActivity(), callback = { bm ->
                fragment.pageBitmap = bm
                (fragment.findCachedViewById(Ids.pageImage) as ImageView?)
                    ?.setImageBitmap(bm)
            })
        }
    }
}
