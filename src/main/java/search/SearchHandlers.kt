package search

import support.SuspendWrapper

/** A search ([wrapper]) and what to do with its result ([onResult]). */
class SearchHandlers(private val wrapper: SuspendWrapper, private val onResult: Function1<*, *>, private val kind: Int) {
    /** Runs the search for [query] and hands its result on. */
    @Suppress("UNCHECKED_CAST")
    suspend fun search(query: Any?) {
        (onResult as Function1<Any?, Any?>).invoke(wrapper.invoke(query))
    }
}
