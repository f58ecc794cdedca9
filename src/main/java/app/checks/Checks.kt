package app.checks

/** Argument checks of the sign-in requests: each throws with the given message when it fails. */
object Checks {
    @JvmStatic
    fun <T> notNull(value: T?, message: String): T = value ?: throw NullPointerException(message)

    @JvmStatic
    fun notEmpty(value: String?, message: String): String {
        require(!value.isNullOrEmpty()) { message }
        return value!!
    }

    @JvmStatic
    fun nullOrNotEmpty(value: String?, message: String): String? {
        if (value != null) notEmpty(value, message)
        return value
    }

    @JvmStatic
    fun argument(message: String, condition: Boolean) {
        require(condition) { message }
    }
}
