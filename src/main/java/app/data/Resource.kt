package app.data

/** A loaded value ([data], null while missing) with the message and error of a failed load. */
data class Resource<T>(val data: T?, val message: String? = null, val error: Throwable? = null)
