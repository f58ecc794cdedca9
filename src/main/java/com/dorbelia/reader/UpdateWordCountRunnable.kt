/*
 * Runnable posted to the UI thread to refresh the fragment's word count.
 */
package com.dorbelia.reader

class UpdateWordCountRunnable(val tocCallback: TocCallback) : Runnable {

    override fun run() {
        tocCallback.loadBookCallback.fragment.updateWordCount()
    }

}
