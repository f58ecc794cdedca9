package util

// Loose number reading of stored values (Firestore gives Long or Double, JSON may give text).
// The rules are DataUtils' (app.dorbelia.prefs): other types give null.

/** Long narrows, Double and Float truncate; text must be a whole number. */
fun Any?.toInteger(): Int? = when (this) {
    is Int -> this
    is Long -> toInt()
    is Double -> toInt()
    is Float -> toInt()
    is String -> if (isEmpty()) null else toIntOrNull()
    else -> null
}

/** Double and Float truncate; text must be a whole number. */
fun Any?.toLong(): Long? = when (this) {
    is Int -> toLong()
    is Long -> this
    is Double -> toLong()
    is Float -> toLong()
    is String -> toLongOrNull()
    else -> null
}

fun Any?.toLongValue(): Long? = toLong()

/** Text such as "1e3" is read as a number too. */
fun Any?.toDoubleValue(): Double? = when (this) {
    is Int -> toDouble()
    is Long -> toDouble()
    is Double -> this
    is Float -> toDouble()
    is String -> toDoubleOrNull()
    else -> null
}
