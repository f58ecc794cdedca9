package json

import org.json.JSONArray

// Lists read from JSON arrays of a search or book response, in array order.

/** Each entry as text (JSON null becomes "null"). */
fun JSONArray.toStringList(): List<String> = List(length()) { getString(it) }

/** Each entry as text (JSON null becomes "null"). */
fun JSONArray.jsonArrayToList2(): List<String> = toStringList()

/** Each entry cast to T. */
@Suppress("UNCHECKED_CAST")
fun <T> JSONArray.toList(): List<T> = List(length()) { get(it) as T }
