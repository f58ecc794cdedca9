/*
 * Re-keys an availability pair to the stored material's id and negates its flag, ignoring the
 * incoming key: (x, true) becomes (materialId, false).
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.functions.Function

internal class InvertedAvailabilityPair(private val type: IBookIsbnAndType) :
    Function<Pair<String, Boolean>, Pair<String, Boolean>> {
    override fun apply(availability: Pair<String, Boolean>): Pair<String, Boolean> {
        return Pair(type.materialId, !availability.second)
    }
}
