/*
 * Parses the spine-item JSON returned by the page script with Gson and publishes the list on the
 * view model's spineSubject.
 */
package com.dorbelia.reader

import android.webkit.ValueCallback
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.SpineItem
import com.google.gson.Gson

/**
 * Stores the spine items after they have been loaded
 */
class SpineCallback(
    val loadBookCallback: BookLoadedCallback,
    val startLocation: String,
    val book: Book
) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        val spineItems : List<SpineItem> = try {
            Gson().fromJson<List<SpineItem>>(
                value,
                SpineItemListType().type
            )
        } catch (e: Throwable) {
            // A malformed result publishes an empty list instead of throwing.
            listOf()
        }
        loadBookCallback.fragment.vm.actions.spineSubject.onNext(
            spineItems
        )
    }

}
