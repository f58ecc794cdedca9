/*
 * Turns one search hit, given either as a Map or as a JSONObject, into a result. The ISBN comes
 * from "_id", the score from "_score" and the nested book from "_source". Both overloads follow
 * the same steps, and each sets id and isbn to the same "_id" value.
 */
package com.dorbelia.library.models

import org.json.JSONException
import org.json.JSONObject

class SimilarBookSearchResult(
    id: String,
    val isbn: String,
    val score: Double,
    val source: ShelfBook
) : JSONMappable(id) {

    fun equals(other: SimilarBookSearchResult): Boolean = id == other.id

    companion object Mapper : JSONMapper {

        /**
         * These constants hold JSON key names, not property values.
         */
        private const val isbn = "_id"
        private const val score = "_score"
        private const val source = "_source"

        override fun toJSON(obj: JSONMappable): Map<String, Any> = TODO("not implemented")

        @Throws(JSONException::class)
        override fun fromJSON(data: Map<String, Any>, key: String): SimilarBookSearchResult? {
            // Score may arrive as Double or Long
            val scoreValue = data[score] as? Double ?: (data[score] as? Long)?.toDouble() ?: 0.0
            // "_source" must be a JSONObject even in the Map overload. The `!!` throws if
            // ShelfBook.fromJSON returns null.
            val bookSource = ShelfBook.fromJSON(data[source] as JSONObject)!!
            return SimilarBookSearchResult(
                id = data[isbn] as String,
                isbn = data[isbn] as String,
                score = scoreValue,
                source = bookSource
            )
        }

        @Throws(JSONException::class)
        fun fromJSON(data: JSONObject): SimilarBookSearchResult {
            // Score may arrive as Double or Long
            val scoreValue = data[score] as? Double ?: (data[score] as? Long)?.toDouble() ?: 0.0
            // JSONObject.get throws JSONException for a missing key, so the 0.0 score fallback
            // only covers values of other types. For example, 7L becomes 7.0, while a String "7"
            // gives 0.0.
            val bookSource = ShelfBook.fromJSON(data[source] as JSONObject)!!
            return SimilarBookSearchResult(
                id = data[isbn] as String,
                isbn = data[isbn] as String,
                score = scoreValue,
                source = bookSource
            )
        }
    }
}
