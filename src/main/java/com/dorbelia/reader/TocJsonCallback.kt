/*
 * Parses the table-of-contents JSON from the web view into TocItems, using an empty list when Gson
 * returns null. It publishes the items to the view model and stores them on the fragment. It then
 * posts a word-count update to the UI thread, which is skipped if the fragment has no activity.
 */
package com.dorbelia.reader

import android.webkit.ValueCallback
import com.dorbelia.core.models.TocItem
import com.google.gson.Gson

class TocJsonCallback(internal val parent: BookLayoutChangeListener)
  : ValueCallback<String> {

  override fun onReceiveValue(json: String) {
    val tocItems = Gson()
      .fromJson<List<TocItem>>(json,
        TocItemListTypeToken().type) ?: emptyList<TocItem>()
    parent.loadBookCallback.fragment.vm.actions
      .tocSubject.onNext(tocItems)

    parent.loadBookCallback.fragment.tocItems = tocItems
    parent.loadBookCallback.fragment.activity
      ?.runOnUiThread(TocLoadedRunnable(this@TocJsonCallback))
  }
}
