package app.reader.search

/**
 * The search panel's close button (kind 5): the search is reset (its result map, page iterator and query; the result
 * list, a State derived from the map, follows) and [onClose] is told.
 */
class SearchActions(
    private val onClose: Function1<Any?, Any?>,
    private val resultsState: D0.X0_2,
    private val resultMapState: D0.a0_2,
    private val iteratorState: D0.a0_2,
    private val queryState: D0.a0_2,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        resultMapState.value = emptyMap<Any?, Any?>()
        iteratorState.value = null
        queryState.value = ""
        return onClose(Unit)
    }
}
