/*
 * Combines zipped (materialId, Boolean) pairs into a map that covers every given material and
 * defaults to false.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.functions.Function

internal class BuildAvailabilityMap(private val isbns: List<IBookIsbnAndType>) :
    Function<Array<Any>, Map<String, Boolean>> {
    override fun apply(list: Array<Any>): Map<String, Boolean> {

        var availability = list.map { it as Pair<String, Boolean> }
        // Seeding with false means materials with no pair in the input still appear in the result.
        var availabilityMap = isbns.map { isbn -> isbn.materialId to false }.toMap()

        for (pair in availability) {
            // Only true results overwrite the seed: pairs (a,true),(b,false) over materials
            // [a,b,c] give {a=true, b=false, c=false}.
            if (pair.second) {
                availabilityMap += (pair.first to pair.second)
            }
        }
        return availabilityMap
    }
}
