package com.dorbelia.reader

import android.webkit.ValueCallback
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.TocItem
import com.google.gson.Gson

/**
 * Stores the TOC items after they have been loaded
 */
class TocCallback(
    val loadBookCallback: BookLoadedCallback,
    val startLocation: String,
    val book: Book
) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        // A null or empty script result makes Gson return null, which is stored as an empty list.
        val tocItems = Gson().fromJson<List<TocItem>>(
            value, TocItemListType().type) ?: emptyList<TocItem>()
        loadBookCallback.fragment.vm.actions.tocSubject.onNext(
            tocItems
        )
        loadBookCallback.fragment.tocItems = tocItems
        // The word count update runs on the UI thread after both stores. It is skipped when the
        // fragment has no activity.
        loadBookCallback.fragment.activity?.runOnUiThread(
            UpdateWordCountRunnable(this)
        )
    }

}
