package com.dorbelia.library.repositories

import android.util.Log

/** Logs the message under the tag; the message is built only when debug logging is on for it. */
internal inline fun log(tag: String, message: () -> String) {
    if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, message())
}
