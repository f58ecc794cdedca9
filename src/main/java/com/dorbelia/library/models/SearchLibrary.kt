/*
 * Library search entry that is mapped to and from a map holding only its name. Equality and
 * hashing use the id alone, so two entries with the same id but different names count as equal.
 */
package com.dorbelia.library.models

class SearchLibrary(id: String,
                    val name: String)
    : JSONMappable(id) {

    fun equals(other: Profile): Boolean {
        return id == other.id
    }

    override fun equals(other: Any?): Boolean {
        return other is SearchLibrary && id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object Mapper: JSONMapper {
        override fun toJSON(obj: JSONMappable): Map<String, Any> {
            obj as SearchLibrary

            // The key here is the companion's constant name, so the map key is "name".
            return mapOf(name to obj.name)
        }

        private const val name = "name"

        override fun fromJSON(data: Map<String, Any>, key: String): SearchLibrary {
            val name = data[Mapper.name] as String

            return SearchLibrary(key, name)
        }
    }
}
