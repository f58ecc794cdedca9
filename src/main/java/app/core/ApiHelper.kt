package app.core

import org.json.JSONArray
import org.json.JSONObject

/** Small helpers for messages and JSON lists. */
object ApiHelper {
    /** [prefix] + [value] + [suffix], as the range checks build their messages. */
    @JvmStatic
    fun concat(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** The elements of [array] in order; a JSON null becomes null. */
    @JvmStatic
    fun jsonArrayToList2(array: JSONArray): List<Any?> =
        (0 until array.length()).map { index -> array.opt(index).takeUnless { it == JSONObject.NULL } }
}
