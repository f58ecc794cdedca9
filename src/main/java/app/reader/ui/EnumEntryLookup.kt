package app.reader.ui

class EnumEntryLookup(
    val values: Array<out Any?>,
    val mode: Int
) : Function1<Any?, Any?> {
    /**
     * obj must be a Number; anything else throws ClassCastException.
     */
    override fun invoke(obj: Any?): Any? {
        val index = (obj as Number).toInt()
        // Reads the entry so an out-of-range index still fails; the content type itself is always null.
        values[index]
        return null
    }
}
