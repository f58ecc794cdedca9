/*
 * Pairs each emitted Boolean with the stored material's id, giving entries that the zip steps can
 * collect into a map.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.functions.Function

internal class IsbnAvailabilityPair(private val type: IBookIsbnAndType) :
    Function<Boolean, Pair<String, Boolean>> {
    override fun apply(available: Boolean): Pair<String, Boolean> {
        return Pair(type.materialId, available)
    }
}
