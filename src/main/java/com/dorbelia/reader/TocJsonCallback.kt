package com.dorbelia.reader

import android.webkit.ValueCallback
import com.dorbelia.core.models.TocItem
import com.google.gson.Gson

class TocJsonCallback(internal val parent: LoadBookLayoutTask)
  : ValueCallback<String> {

  override fun onReceiveValue(json: String) {
    val tocItems = Gson()
      .fromJson<List<TocItem>>(json,
        TocItemListTypeToken().type)
    parent.loadBook.fragment.readerViewModel.actions
      .tocSubject.onNext(tocItems)

    parent.loadBook.fragment.setTocItemsStatic(tocItems)
    // A detached fragment has no activity, so the word-count update is skipped.
    parent.loadBook.fragment.activity
      ?.runOnUiThread(TocLoadedRunnable(this@TocJsonCallback))
  }
}
