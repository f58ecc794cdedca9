/*
 * UniLoginGroup reads a group record from a string-keyed map, with the document key as its id. The
 * group id and institution id are hard casts and throw if missing. Name and type fall back to
 * empty strings, and level and line stay null when absent.
 */
package com.dorbelia.core.models

class UniLoginGroup(
    override val id: String,
    val groupId: String,
    val groupName: String,
    val groupType: String,
    val institutionId: String,
    val groupLevel: String?,
    val groupLine: String?) : Mappable {

    fun equals(other: UniLoginProfile): Boolean {
        return id.equals(other.id)
    }

    companion object : Mapper {
        const val GROUP_ID = "group_id"
        const val GROUP_NAME = "group_name"
        const val GROUP_TYPE = "group_type"
        const val INSTITUTION_ID = "institution_id"
        const val GROUP_LEVEL = "group_level"
        const val LINE = "line"

        override fun fromMap(data: Map<String, Any?>, key: String): UniLoginGroup {
            return UniLoginGroup(
                key,
                data[GROUP_ID] as String,
                data[GROUP_NAME] as? String ?: "",
                data[GROUP_TYPE] as? String ?: "",
                data[INSTITUTION_ID] as String,
                data[GROUP_LEVEL] as? String,
                data[LINE] as? String
            )
        }

        override fun toMap(obj: Mappable): Map<String, Any> {
            TODO()
        }

    }
}
