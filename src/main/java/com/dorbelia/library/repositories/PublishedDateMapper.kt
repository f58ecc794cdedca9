/*
 * Converts an optional timestamp string into a Date and uses a fixed fallback date when the value
 * is missing or cannot be parsed.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.utils.Optional
import io.reactivex.functions.Function
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PublishedDateMapper : Function<Optional<String>, Date> {
    override fun apply(it: Optional<String>): Date {
        // The pattern needs a numeric zone offset such as +0100, and each call creates a new
        // formatter.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        return it.value?.let { try { sdf.parse(it) } catch (e: Throwable) { null } } ?: sdf.parse("2017-12-20T15:45:00+0100")
    }

}
