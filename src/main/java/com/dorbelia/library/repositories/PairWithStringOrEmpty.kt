/*
 * Pairs the stored name with the optional's value and uses an empty string when that value is
 * null.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.utils.Optional as l_2
import io.reactivex.functions.Function

internal class PairWithStringOrEmpty(private val name: String) : Function<l_2<String>, Pair<String, String>> {
    override fun apply(possible: l_2<String>): Pair<String, String> {
        return Pair(name, possible.value ?: "")
    }
}
