/*
 * Returns the stored terms URL, or a fixed URL when none exists.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.utils.Optional
import io.reactivex.functions.Function

object TermsUrlMapper : Function<Optional<String>, String> {
    override fun apply(it: Optional<String>): String {
        return it.value ?: "https://library.example/legal/avtalevilkaar_no_201217.html"
    }
}
