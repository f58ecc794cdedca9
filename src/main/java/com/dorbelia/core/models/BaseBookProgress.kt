/*
 * Holds a reader's fractional progress through one material and converts it to and from a
 * string-keyed map. fromMap accepts a null or partial map, falling back to empty strings, zero
 * progress and an Unknown type.
 */
package com.dorbelia.core.models

import convert.convertToDouble

open class BaseBookProgress(
    open val id: String,
    open val materialId: String,
    open val progress: Double,  // user progress fraction (n/1.0)
    open val type: BookType = BookType.Ebook
) {
    /**
     * id is not included. Readers supply it separately through fromMap's id argument.
     */
    open val map get() = mapOf(
        MATERIAL_ID to materialId,
        PROGRESS to progress,
        TYPE to type.type
    )

    companion object {
        const val MATERIAL_ID = "material_id"
        const val PROGRESS = "progress"
        const val TYPE = "type"

        fun fromMap(data: MapType?, id: String = ""): BaseBookProgress {
            val materialId = data?.get(MATERIAL_ID) as? String ?: ""
            // Clamps to the fraction range, so 1.4 becomes 1.0 and -0.2 becomes 0.0. A missing or
            // non-numeric value gives 0.0.
            val progress =
                data?.get(PROGRESS).convertToDouble()
                    ?.coerceIn(0.0, 1.0)
                    ?: 0.0
            // Defaults to Unknown here, unlike the constructor's Ebook default.
            val type = (data?.get(TYPE) as? String)?.let(BookType::from) ?: BookType.Unknown
            return BaseBookProgress(id, materialId, progress, type)
        }
    }
}
