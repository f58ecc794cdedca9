/*
 * Runs on the UI thread and tells the fragment to update its word count.
 */
package com.dorbelia.reader

class TocLoadedRunnable(private val callback: TocJsonCallback): Runnable {

  override fun run() {
    callback.parent.loadBookCallback.fragment.updateWordCount()
  }
}
