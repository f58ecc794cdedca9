/*
 * Models an institution as an id plus a name; fromMap reads the name from the map and takes the id
 * from the separate key.
 */
package com.dorbelia.core.models

class Institution(override val id: String,  val name: String)
    :
    Mappable {

    /**
     * Two institutions match when their ids match, whatever their names.
     */
    fun equals(other: Institution): Boolean = this.id == other.id

    companion object : Mapper {
        const val NAME = "name"

        override fun fromMap(data: Map<String, Any?>, key: String): Institution =
            Institution(
                key, data[NAME] as String
            )

        override fun toMap(obj: Mappable): Map<String, Any?> = TODO()

    }
}
