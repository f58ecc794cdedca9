/*
 * Municipality search entry serialized as a map of name and consortium_id and rebuilt from one,
 * with the map key as its id; both fields must be strings or fromJSON's casts throw.
 */
package com.dorbelia.library.models

class SearchMunicipality(id: String,
                         val name: String,
                         val consortiumId: String)
    : JSONMappable(id) {

    /**
     * Overload of equals that takes only SearchMunicipality arguments and compares their ids.
     */
    fun equals(other: SearchMunicipality): Boolean {
        return id == other.id
    }

    companion object Mapper: JSONMapper {
        override fun toJSON(obj: JSONMappable): Map<String, Any> {
            obj as SearchMunicipality

            return mapOf(Mapper.name to obj.name, consortiumId to obj.consortiumId)
        }

        private const val name = "name"
        private const val consortiumId = "consortium_id"

        override fun fromJSON(data: Map<String, Any>, key: String): SearchMunicipality {
            val name = data[Mapper.name] as String
            val consortiumId = data[Mapper.consortiumId] as String

            return SearchMunicipality(key, name, consortiumId)
        }
    }
}
