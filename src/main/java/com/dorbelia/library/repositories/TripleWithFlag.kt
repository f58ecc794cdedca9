/*
 * Wraps each emitted Boolean together with the stored key and material into a triple, the element
 * shape that GroupTriplesByKey casts to and groups by key.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.functions.Function

internal class TripleWithFlag(private val type: IBookIsbnAndType, private val key: String, repository: ShelfRepository, private val list: List<Any>) :
    Function<Boolean, Triple<String, IBookIsbnAndType, Boolean>> {
    override fun apply(isLibShelf: Boolean): Triple<String, IBookIsbnAndType, Boolean> {
        return Triple(key, type, isLibShelf)
    }
}
