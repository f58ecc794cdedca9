package com.dorbelia.core.models

import org.joda.time.Instant

/** A highlight in a book: its CFI range, color name and note, as the reader's web view and dialogs pass it. */
data class Highlight(
    override val id: String = "",
    val cfi: String = "",
    val color: String = "",
    val note: String = "",
    val createdDate: Instant? = null,
    var location: EpubLocation? = null,
    val createdBy: String = ""
) : Mappable {
    /** Stored under users/<uid>/highlights/<isbn>/<id>; the key is the id. */
    companion object : Mapper {
        override fun fromMap(data: Map<String, Any?>, key: String) = Highlight(
            id = key,
            cfi = data["cfi"] as? String ?: "",
            color = data["color"] as? String ?: "",
            note = data["note"] as? String ?: "",
            createdDate = (data["created_date"] as? Number)?.let { Instant(it.toLong()) },
            location = (data["location"] as? Map<*, *>)?.let {
                EpubLocation(it["cfi"] as? String ?: "", (it["section_index"] as? Number)?.toInt() ?: 0, (it["page_in_section"] as? Number)?.toInt() ?: 0)
            },
            createdBy = data["created_by"] as? String ?: ""
        )

        override fun toMap(obj: Mappable): Map<String, Any?> = with(obj as Highlight) {
            mapOf(
                "cfi" to cfi, "color" to color, "note" to note, "created_date" to createdDate?.millis, "created_by" to createdBy,
                "location" to location?.let { mapOf("cfi" to it.cfi, "section_index" to it.sectionIndex, "page_in_section" to it.pageInSection) }
            )
        }
    }
}
