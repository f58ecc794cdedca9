/*
 * Script-result callback that discards the value, for scripts run only for effect.
 */
package com.dorbelia.reader

import android.webkit.ValueCallback

object NoOpEvaluateCallback : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        // Do nothing
    }

}
