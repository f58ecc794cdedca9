package app.paging2

import androidx.paging.PagingSource

/**
 * The paging sources a view model hands out, by name ("history_source", "my_loans_source"), so
 * that it can invalidate one after a change and its pager loads it anew.
 */
class SessionHolder(initialCapacity: Int) {
    private val sources = HashMap<String, PagingSource<*, *>>(initialCapacity)

    /** Keeps [source] under [key], in place of the one before. */
    fun register(key: String, source: PagingSource<*, *>) {
        sources[key] = source
    }

    /** Invalidates the source under [key] and forgets it. */
    fun remove(key: String) {
        sources.remove(key)?.invalidate()
    }

    /** Invalidates the source under [key], which its pager then replaces. */
    fun refresh(key: String) {
        sources[key]?.invalidate()
    }
}
