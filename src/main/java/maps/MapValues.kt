package maps

/** The text stored under key, or "" when it is missing or no text. */
fun getStringOrEmpty(map: Map<*, *>, key: String): String = map[key] as? String ?: ""
