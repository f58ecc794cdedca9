package com.dorbelia.core.models

/** Reads and writes one kind of Mappable as the map stored under its key. */
interface Mapper {
    fun fromMap(data: Map<String, Any?>, key: String): Mappable

    fun toMap(obj: Mappable): Map<String, Any?>
}
