package filters

import runtime.MutableHolder

/** The filter search bar's query callback (kind 13): each new query text goes into [state]. */
class FilterAction(private val state: MutableHolder, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(query: Any?): Any? {
        require(kind == 13) { "FilterAction kind $kind" }
        state.value = query
        return Unit
    }
}
