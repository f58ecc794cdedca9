/*
 * Maps a Single of Outcome to its plain value, reporting any failure first.
 */
package com.dorbelia.library.extensions

import app.core.common.util.AppLogger
import app.core.common.util.Outcome
import app.core.common.util.onFailure
import io.reactivex.Single

// Logs a failed outcome before taking its value.
fun <T : Any> Single<Outcome<T, Exception>>.unwrap() : Single<T> {
    return this
            .map {
                // The report runs before get(), so a failure is reported whatever get() then does.
                it.onFailure {
                    AppLogger.report(this.javaClass.simpleName, it.message ?: "")
                }
                it.get()
            }
}
