package extensions

import org.json.JSONArray

/** The array's entries in order, each cast to T. */
@Suppress("UNCHECKED_CAST")
fun <T> JSONArray.jsonArrayToList(): List<T> = List(length()) { get(it) as T }
