package com.dorbelia.core.extensions

import org.json.JSONArray
import org.json.JSONObject

/** The value under [key], or null when it is missing or JSON null. */
fun JSONObject.getOrNull(key: String): Any? = if (isNull(key)) null else get(key)

/** The entries of this array as strings, in order. */
fun JSONArray.getList(): List<String> = List(length()) { getString(it) }
