package app.dorbelia.prefs

/** Reading the custom claims of a Firebase ID token. */
object Claims {
    /** The claim's value when it is a string, else null (a missing claim or one of another type). */
    fun stringValue(claim: Any?): String? = claim as? String
}
