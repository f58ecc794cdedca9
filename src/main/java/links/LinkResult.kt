package links

/** A resolved deep link: its path and query parameters, or not valid when it could not be read. */
class LinkResult(private val path: String?, private val params: Map<String, String>?) {
    fun valid(): Boolean = path != null

    fun path(): String? = path

    fun params(): Map<String, String>? = params
}
