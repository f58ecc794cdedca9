/*
 * Shared ValueCallback that ignores any string result, null included.
 */
package com.dorbelia.reader

import android.webkit.ValueCallback

object NoOpValueCallback : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        // Do nothing
    }

}
