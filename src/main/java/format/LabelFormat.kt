package format

/** Labels made from keys. */
object LabelFormat {
    /** [key] with its first letter upper case, as a list shows it. */
    @JvmStatic
    fun toLabel(key: String): String = key.replaceFirstChar { it.titlecase() }
}
