/*
 * Marks every material in a response as true in the shared Ref map and emits the updated map.
 */
package com.dorbelia.library.repositories

import com.dorbelia.library.models.AvailableMaterialResponse
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

internal class MarkAvailableMaterials(private val available: Ref.ObjectRef<Map<String, Boolean>>) :
    Function<AvailableMaterialResponse, Map<String, Boolean>> {
    override fun apply(availableMaterialResponse: AvailableMaterialResponse): Map<String, Boolean> {
        availableMaterialResponse.availableMaterials.forEach {
            // Each plus builds a new map and stores it back, so existing entries stay and every
            // holder of the Ref sees the result.
            available.element = available.element.plus(it to true)
        }
        return available.element
    }
}
