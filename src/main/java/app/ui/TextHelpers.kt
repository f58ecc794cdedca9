package app.ui

import org.json.JSONObject

/** Writes [value] under [key] into [json]; toJson has checked both for null before. */
fun putRequiredString(json: JSONObject, key: String, value: String) {
    json.put(key, value)
}

/** [value] held to the range [min]..[max] (a font weight to 1..1000). */
fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
