/*
 * Parses the spine JSON string delivered by the web view into SpineItems and publishes the list on
 * the view model's spine subject. Any exception during parsing publishes an empty list instead.
 */
package com.dorbelia.reader

import android.webkit.ValueCallback
import com.dorbelia.core.models.SpineItem
import com.google.gson.Gson

class SpineJsonCallback(private val parent: BookLayoutChangeListener): ValueCallback<String> {

  override fun onReceiveValue(json: String) {
    val spineItems: List<SpineItem> = try {
      Gson()
        .fromJson<List<SpineItem>>(json,
          SpineItemListTypeToken().type)
    } catch (e: Throwable) {
      emptyList<SpineItem>()
    }
    parent.loadBookCallback.fragment.vm.actions
      .spineSubject.onNext(spineItems)
  }
}
