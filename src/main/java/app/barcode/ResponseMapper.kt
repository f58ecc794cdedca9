package app.barcode

/** Pairs each value with [key] (kind 6: a user id with that user's opened books, for a map by user id). */
class ResponseMapper(private val key: String, private val kind: Int) : Kb.f_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? = Pair(key, value)
}
