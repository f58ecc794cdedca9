package app.dorbelia.prefs

/** Reading the custom claims of a Firebase ID token. */
object Claims {
    /** A numeric claim (such as "role") as an Int: a number, or a string of digits; anything else is null. */
    fun stringValue(claim: Any?): Int? = when (claim) {
        is Number -> claim.toInt()
        is String -> claim.toIntOrNull()
        else -> null
    }
}
