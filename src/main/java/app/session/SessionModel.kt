package app.session

/** What an organization form sends its entered value to. */
interface SessionModel {
    /** Sends [value]; true when it was accepted. */
    suspend fun submit(value: String): Boolean
}
