package app.camera.facing

/** Joins the parts of a label, as the duration text builds its type prefix. */
object TextJoiner {
    @JvmStatic
    fun append(first: String, second: String): String = first + second
}
