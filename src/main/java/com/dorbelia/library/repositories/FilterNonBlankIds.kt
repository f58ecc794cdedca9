/*
 * Casts zipped values to strings and keeps the non-empty ones; input with no non-empty strings
 * yields an empty list.
 */
package com.dorbelia.library.repositories

import io.reactivex.functions.Function

internal class FilterNonBlankIds : Function<Array<Any>, List<String>> {
    override fun apply(ids: Array<Any>): List<String> {
        return ids.map { id ->  id as String}.filter { isbn -> isbn.isNotEmpty()}.takeIf { it.isNotEmpty() } ?: emptyList()
    }
}
